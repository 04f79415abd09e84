/*
 * Single review text taken from the "review" key, with a parser that turns an org.json array into
 * reviews through Gson.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import app.util.GsonProvider
import org.json.JSONArray

@Keep
data class Review(
  @SerializedName("review") val text: String
) {

  companion object {
    fun parseList(array: JSONArray): List<Review> {
      val type = object : TypeToken<List<Review>>() {}.type
      // An empty JSONArray prints as "[]", which decodes to an empty list, not null.
      return GsonProvider.gson().fromJson(array.toString(), type)
    }
  }
}
