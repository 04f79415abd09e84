/*
 * Parses the active app notices list from an org.json array by turning the array back into text
 * and handing it to Gson.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import org.json.JSONArray

/**
 * An entry of the active app notices list.
 */
@Keep
data class AppNotices(
    val description: String? = null,
    @SerializedName("should_close_app") val shouldCloseApp: Boolean = false,
    val image: String? = null,
) {
    companion object {
        /**
         * An empty array gives an empty list, and each call creates a new Gson instance.
         */
        fun parseList(array: JSONArray): List<AppNotices> =
            Gson().fromJson(array.toString(), object : TypeToken<List<AppNotices>>() {}.type)
    }
}
