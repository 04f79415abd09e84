/*
 * Reads leaflets from the API through Gson, either one from an org.json object or a list from an
 * array; both first turn the org.json value back into text.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import org.json.JSONObject
import java.io.Serializable

/**
 * A market's leaflet (flyer); firstImage is its cover, pages its page images in order.
 */
@Keep
data class Flipbook(
    val id: Int = 0,
    val name: String? = null,
    @SerializedName("first_image") val firstImage: String? = null,
    val pages: List<String>? = null,
) : Serializable {
    companion object {
        fun fromJson(json: JSONObject): Flipbook = Gson().fromJson(json.toString(), Flipbook::class.java)

        /**
         * An empty array gives an empty list.
         */
        fun parseList(array: JSONArray): List<Flipbook> =
            Gson().fromJson(array.toString(), object : TypeToken<List<Flipbook>>() {}.type)
    }
}
