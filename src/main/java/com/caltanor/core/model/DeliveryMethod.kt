/*
 * Describes one delivery or drive-thru option as Gson reads it from the API. Tax and round trip
 * stay mutable so they can be overwritten later, and the class adds a readable preparation time. A
 * companion helper parses a list of options from an org.json array through Gson.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.caltanor.core.enums.DeliveryType
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.io.Serializable
import java.util.Date
import org.json.JSONArray

/**
 * A way to receive an order (delivery or drive-thru pick-up). A method with a preparation time
 * (minutes) is express; one without is scheduled. tax and roundTrip are updated from the order
 * totals.
 */
@Keep
data class DeliveryMethod(
    val id: Int = 0,
    @SerializedName("display_name") val displayName: String? = null,
    val type: DeliveryType? = null,
    var tax: Double? = null,
    @SerializedName("round_trip") var roundTrip: Double? = null,
    @SerializedName("preparation_time") val preparationTime: Int? = null,
    @SerializedName("needs_full_adress") val needsFullAdress: Boolean = false,
    val note: String? = null,
    val available: Boolean? = null,
    @SerializedName("min_order_price") val minOrderPrice: Double? = null,
    @SerializedName("max_items_amount") val maxItemsAmount: Int? = null,
    @SerializedName("has_restrictions") val hasRestrictions: Boolean? = null,
    @SerializedName("is_shared") val isShared: Boolean = false,
    @SerializedName("available_hours_description") val availableHoursDescription: String = "",
    @SerializedName("next_available_express_hour") val nextAvailableExpressHour: String? = null,
    @SerializedName("next_hour_description") val nextHourDescription: String? = null,
    @SerializedName("next_time") val nextTime: Date? = null,
    @SerializedName("calculation_method") val calculationMethod: String? = null,
) : Serializable {

    /**
     * A null type counts as not drive-thru.
     */
    fun isDrivethru(): Boolean = type == DeliveryType.DRIVETHRU

    /** For example 45 gives "45 minutos" and 90 gives "1h30". */
    val preparationTimeDescription: String
        get() {
            // A null preparation time gives an empty string instead of a text.
            val minutes = preparationTime ?: return ""
            // Minutes below 60 print as they are; otherwise the whole hours come first, then the
            // remainder padded to two digits, added only when it is nonzero. So 60 gives "1h" and
            // 125 gives "2h05", and String.format uses the default locale.
            return if (minutes < 60) "$minutes minutos"
            else "${minutes / 60}h" + if (minutes % 60 > 0) String.format("%02d", minutes % 60) else ""
        }

    /**
     * Every constructor parameter has a default, so Gson can use the generated no-argument
     * constructor. Fields absent from the JSON therefore keep their Kotlin defaults, such as an
     * empty availableHoursDescription.
     */
    companion object {
        /**
         * The array is parsed through its text form, with elements kept in order; an empty array
         * gives an empty list.
         */
        fun parseList(array: JSONArray): List<DeliveryMethod> =
            Gson().fromJson(array.toString(), object : TypeToken<List<DeliveryMethod>>() {}.type)
    }
}
