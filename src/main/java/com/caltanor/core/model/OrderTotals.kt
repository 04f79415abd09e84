package com.caltanor.core.model

import androidx.annotation.Keep
import org.json.JSONObject
import app.annotations.c_2
import util.GsonProvider

@Keep
data class OrderTotals(
    val id: Int,
    @c_2("order_number") val orderNumber: String,
    @c_2("total_price") val totalPrice: Double,
    @c_2("subtotal_with_additions") val subtotalWithAdditions: Double,
    @c_2("service_tax") val serviceTax: Double,
    @c_2("delivery_tax") val deliveryTax: Double,
    @c_2("custom_bag_value") val customBagValue: Double,
    @c_2("custom_bag_amount") val customBagAmount: Int,
    @c_2("total_discounts") val totalDiscounts: Double,
) {
    companion object {
        /**
         * Serializes the object back to JSON text before handing it on, so only its content
         * matters.
         */
        fun parse(json: JSONObject): OrderTotals {
            return GsonProvider.gson().c(json.toString(), OrderTotals::class.java)
        }

    }
}
