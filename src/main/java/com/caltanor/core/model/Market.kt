/*
 * Holds a market's contact data, fees, checkout rules and ratings as Gson reads them, and offers a
 * helper that parses a list from an org.json array. Every parameter has a default, so Gson can use
 * the no-argument constructor and fields the JSON omits keep their Kotlin defaults.
 * shouldShowBarcodeScanner is the one flag whose default is true.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.io.Serializable
import org.json.JSONArray

/**
 * A market (store) of the brand. The id is kept as text, as the API sends and the callers use it.
 */
@Keep
data class Market(
    val id: String? = null,
    val name: String? = null,
    val description: String? = null,
    val email: String? = null,
    @SerializedName("phone_number") val phoneNumber: String? = null,
    @SerializedName("second_phone_number") val secondPhoneNumber: String? = null,
    @SerializedName("logo_url") val logoUrl: String? = null,
    val photos: List<String>? = null,
    @SerializedName("time_zone") val timeZone: String? = null,
    @SerializedName("service_tax") val serviceTax: Double = 0.0,
    @SerializedName("should_sum_service_with_delivery_tax")
    val shouldSumServiceWithDeliveryTax: Boolean = false,
    @SerializedName("restrict_delivery_methods_by_document")
    val restrictDeliveryMethodsByDocument: Boolean = false,
    @SerializedName("restrict_delivery_methods_by_person_type")
    val restrictDeliveryMethodsByPersonType: Boolean = false,
    @SerializedName("should_show_barcode_scanner") val shouldShowBarcodeScanner: Boolean = true,
    @SerializedName("is_pagar_me_enable") val isPagarMeEnable: Boolean = false,
    @SerializedName("anti_fraud_app_code") val antiFraudAppCode: String? = null,
    @SerializedName("drivethru_address") val drivethruAddress: Address? = null,
    @SerializedName("delivery_time_rating") val deliveryTimeRating: Double = 0.0,
    @SerializedName("items_quality_rating") val itemsQualityRating: Double = 0.0,
    @SerializedName("items_variety_rating") val itemsVarietyRating: Double = 0.0,
) : Serializable {

    companion object {
        /**
         * Parses the array through its text form, mapping each element one-to-one in order; an
         * empty array gives an empty list.
         */
        fun parseList(array: JSONArray): List<Market> =
            Gson().fromJson(array.toString(), object : TypeToken<List<Market>>() {}.type)
    }
}
