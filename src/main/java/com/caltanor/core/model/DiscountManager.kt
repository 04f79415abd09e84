package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

/**
 * The discounts the market grants on the current cart, their total, or the reason none applies.
 */
@Keep
data class DiscountManager(
    val discounts: List<Discount>? = null,
    val total: Double? = null,
    @SerializedName("error_message") val errorMessage: String? = null,
) {
    companion object {
        fun fromJson(json: JSONObject): DiscountManager =
            Gson().fromJson(json.toString(), DiscountManager::class.java)
    }
}
