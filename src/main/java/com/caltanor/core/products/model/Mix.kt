package com.caltanor.core.products.model

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Serializable
import org.json.JSONArray

/**
 * A group of product variants shown as one card; the first product is the card's thumb.
 */
@Keep
data class Mix(
    val id: Int = 0,
    var products: List<Product> = emptyList(),
) : Serializable {

    val thumbProduct: Product?
        get() = products.firstOrNull()

    companion object {
        fun parseList(array: JSONArray): List<Mix> =
            Gson().fromJson(array.toString(), object : TypeToken<List<Mix>>() {}.type)
    }
}
