/*
 * Market reduced to an id, a name and an address; with no SerializedName renames, the JSON keys
 * must match the property names.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.reflect.TypeToken
import app.util.GsonProvider
import org.json.JSONArray

@Keep
data class SimplifiedMarket(
  val id: Int,
  val name: String,
  val address: String,
) {
  companion object {
    fun parseList(array: JSONArray): List<SimplifiedMarket> {
      val type = object : TypeToken<List<SimplifiedMarket>>() {}.type
      // Same path as the other parsers: the array becomes text, then Gson decodes it with the
      // TypeToken list type.
      return GsonProvider.gson().fromJson(array.toString(), type)
    }
  }
}
