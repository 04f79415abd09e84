/*
 * Gson-mapped bag option whose computed properties read the live item count from the CartManager
 * singleton on each access. Their values follow the cart without the bag changing.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import app.state.CartManager
import java.lang.reflect.Type
import app.util.GsonProvider
import kotlin.math.ceil
import org.json.JSONArray
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

@Keep
data class CustomBag(
    val id: Int,
    val name: String? = null,
    val value: Double,
    @SerializedName("items_capacity") val itemsCapacity: Double,
) {
    companion object {
        fun parseList(array: JSONArray): List<CustomBag> {
            val gson = GsonProvider.gson()
            // Type token carrying the generic list type for deserialization
            val type: Type = object : TypeToken<List<CustomBag>>() {}.type
            val list: List<CustomBag> = gson.fromJson(array.toString(), type)
            return list
        }
    }

    /**
     * Rounds up to whole bags and returns a Double: 7 items at capacity 3 gives 7/3 ≈ 2.33, so 3.0
     * bags.
     */
    val bagsQuantity
        get() = ceil(CartManager.getInstance().itemCount / itemsCapacity)

    /**
     * Bag count times unit value: 3 bags at 1.5 gives 4.5, and an empty cart gives 0.
     */
    val customBagsValue
        get() = ceil(CartManager.getInstance().itemCount / itemsCapacity) * value
}
