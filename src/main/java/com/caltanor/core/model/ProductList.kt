/*
 * Product list with an id, a name and an open_edition flag, plus a parser that turns a JSON array
 * string into these lists.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import app.util.GsonProvider
import java.io.Serializable

@Keep
data class ProductList(
  val id: Int,
  val name: String,
  @SerializedName("open_edition") val editionAllowed: Boolean,
) : Serializable {

  companion object {
    fun parseList(s: String): List<ProductList> {
      // The anonymous TypeToken subclass keeps the List<ProductList> element type that erasure
      // would otherwise lose.
      val type = object : TypeToken<List<ProductList>>(){}.type
      // Gson returns null for empty input, so that case gives an empty list.
      return GsonProvider.gson().fromJson<List<ProductList>>(s, type) ?: emptyList()
    }
  }
}
