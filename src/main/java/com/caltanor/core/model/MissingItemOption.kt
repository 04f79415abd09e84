/*
 * Holds an id and description for a missing-item option; parse turns a JSON array into a list of
 * them through Gson.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import app.util.GsonProvider

@Keep
data class MissingItemOption(val id: Int, val description: String) {
    companion object {
        fun parse(jsonOptions: JSONArray): List<MissingItemOption> {
            return GsonProvider.gson().fromJson(jsonOptions.toString(),
                        object : TypeToken<List<MissingItemOption>>() { }.type)
        }
    }
}
