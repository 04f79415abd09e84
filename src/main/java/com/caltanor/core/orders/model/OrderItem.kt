/*
 * Holds one order line as parsed by Gson, with JSON keys mapped through SerializedName, and builds
 * display text from its amounts. parseList reads a JSON array with the shared Gson instance,
 * getPrice derives a per-unit price, and the two text methods show kilograms or grams unless unit
 * is "unit".
 */
package com.caltanor.core.orders.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.caltanor.core.products.model.Product
import app.helpers.ApiHelpers
import java.io.Serializable
import org.json.JSONArray
import app.util.GsonProvider

@Keep
data class OrderItem(
    @SerializedName("added_by_market")
    val addedByMarket: Boolean,
    val amount: Double,
    @SerializedName("original_amount")
    val originalAmount: Double,
    @SerializedName("total_price")
    val totalPrice: Double,
    val description: String,
    @SerializedName("amount_in_kilo")
    val amountInKilo: Double? = null,
    @SerializedName("out_of_stock")
    val outOfStock: Boolean,
    val image: String,
    @SerializedName("item_id")
    val itemId: Int,
    var stock: Double,
    var newlyPricedProduct: Product?,
    var unit: String?,
    val preferences: String?,
) : Serializable {
    companion object {

        fun parseList(data: JSONArray): List<OrderItem> {
            val gson = GsonProvider.gson()
            // Anonymous subclass keeps the generic list type available at runtime
            val listType = object : TypeToken<List<OrderItem>>() {}.type
            return gson.fromJson(data.toString(), listType)
        }
    }

    /**
     * Divides the line total by the amount: totalPrice 12.0 over amount 3.0 gives 4.0. A zero
     * amount returns 0.0 instead of dividing.
     */
    fun getPrice() = if (amount != 0.0) totalPrice / amount else 0.0

    fun getAmountText(): String {
        if (unit != "unit") {
            // A null amountInKilo makes total 0.0, shown as "0 g". Amount 2 with amountInKilo 0.25
            // gives 0.5, shown as "500 g".
            val total = amount * (amountInKilo ?: 0.0)
            return if (total >= 1) {
                "${ApiHelpers.roundTo(total, 1)} kg"
            } else {
                "${(total * 1000).toInt()} g"
            }
        } else {
            return amount.toInt().toString()
        }
    }

    fun getOriginalAmountInKiloText(): String {
        return if (unit != "unit") {
            // Here a null amountInKilo counts as 1.0, so originalAmount itself is taken as kilos,
            // and totals of 1 or more are not rounded.
            val total = originalAmount * (amountInKilo ?: 1.0)
            if (total >= 1) "$total kg" else "${(total * 1000).toInt()} g"
        } else {
            ApiHelpers.roundTo(originalAmount, 2)
        }
    }
}
