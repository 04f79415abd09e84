/*
 * Holds a catalog banner's fields as Gson reads them from the API keys. parseList turns a JSON
 * array into banners, and missing keys keep their defaults, such as an empty link and flipbook id
 * 0.
 */
package com.caltanor.core.orders.model

import androidx.annotation.Keep
import com.caltanor.core.enums.BannerKind
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.io.Serializable
import org.json.JSONArray

/**
 * A catalog banner. A tap opens its link, its flipbook or its product list, by kind.
 */
@Keep
data class Banner(
    val id: Int = 0,
    val name: String? = null,
    val image: String? = null,
    val link: String = "",
    val kind: BannerKind? = null,
    @SerializedName("flipbook_id") val flipbookId: Int = 0,
    val position: Int = 0,
    @SerializedName("is_publicity") val isPublicity: Boolean = false,
) : Serializable {
    companion object {
        /**
         * Goes through the array's text. The anonymous TypeToken keeps the List<Banner> element
         * type, which a plain class literal would lose. An empty array gives an empty list.
         */
        fun parseList(array: JSONArray): List<Banner> =
            Gson().fromJson(array.toString(), object : TypeToken<List<Banner>>() {}.type)
    }
}
