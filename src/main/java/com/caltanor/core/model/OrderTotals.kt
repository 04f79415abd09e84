/*
 * Holds the price breakdown of one order, built from a JSON object whose snake_case keys map to
 * the fields through the SerializedName annotations.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import org.json.JSONObject
import com.google.gson.annotations.SerializedName
import app.util.GsonProvider

@Keep
data class OrderTotals(
    val id: Int,
    @SerializedName("order_number") val orderNumber: String,
    @SerializedName("total_price") val totalPrice: Double,
    @SerializedName("subtotal_with_additions") val subtotalWithAdditions: Double,
    @SerializedName("service_tax") val serviceTax: Double,
    @SerializedName("delivery_tax") val deliveryTax: Double,
    @SerializedName("custom_bag_value") val customBagValue: Double,
    @SerializedName("custom_bag_amount") val customBagAmount: Int,
    @SerializedName("total_discounts") val totalDiscounts: Double,
) {
    companion object {
        fun parse(json: JSONObject): OrderTotals {
            // Turns the org.json object back into text so the shared Gson instance from
            // GsonProvider can map its keys onto the constructor fields.
            return GsonProvider.gson().fromJson(json.toString(), OrderTotals::class.java)
        }

    }
}
