/*
 * Models one problem found while checking a cart, read by Gson with snake_case keys mapped through
 * SerializedName. parseList turns a JSONArray into a list of these by printing the array as JSON
 * text and parsing that text.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.google.gson.Gson
import com.caltanor.core.enums.CartCheckingActionType
import com.caltanor.core.products.model.Product
import org.json.JSONArray
import com.google.gson.reflect.TypeToken
import app.util.GsonProvider
import java.lang.reflect.Type

@Keep
data class CartCheckingProblem(
    @SerializedName("error_message") val errorMessage: String,
    val action: CartCheckingActionType,
    @SerializedName("item_id_to_remove") val itemIdToRemove: Int?,
    @SerializedName("fixed_item") val fixedItem: Product
) {
    companion object {
        fun parseList(jsonarray: JSONArray?): List<CartCheckingProblem> {
            val gson: Gson = GsonProvider.gson()
            // The anonymous TypeToken subclass keeps the List element type that erasure would
            // otherwise drop.
            val listType: Type = object : TypeToken<List<CartCheckingProblem>>() {}.type
            return gson.fromJson(jsonarray.toString(), listType)
        }
    }
}
