package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray

/**
 * A text page the market publishes in the app (privacy policy, help, about ...), found by its
 * codename; version tells which terms of use the customer accepted.
 */
@Keep
data class MarketAppInfo(
    val codename: String? = null,
    val title: String? = null,
    val text: String? = null,
    val version: String? = null,
) {
    companion object {
        fun parseList(array: JSONArray): List<MarketAppInfo> =
            Gson().fromJson(array.toString(), object : TypeToken<List<MarketAppInfo>>() {}.type)
    }
}
