/*
 * Product line in a list with quantity, weight, image and availability flags, plus a weight label
 * formatter and a JSONArray parser.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import app.util.GsonProvider
import org.json.JSONArray

@Keep
data class ProductListItem(
  @SerializedName("product_id") val productId: Int,
  val amount: Int,
  val description: String,
  @SerializedName("amount_in_kilo") val amountInKilo: Double?,
  @SerializedName("image") val imageUrl: String,
  @SerializedName("is_unavailable") val isUnavailable: Boolean,
  @SerializedName("client_name") val clientName: String,
  val available: Boolean? = true,
) {
  /**
   * A missing weight gives "0"; below 1 it prints grams with no decimals, e.g. 0.25 becomes "250
   * g", otherwise kilograms with one decimal, e.g. 2.0 becomes "2.0 kg", using the default locale.
   */
  fun getAmountInKiloString(): String {
    val amount = amountInKilo ?: return "0"
    return if (amount < 1) {
      String.format("%.0f g", amount * 1000)
    } else {
      String.format("%.1f kg", amount)
    }
  }

  companion object {
    fun parseList(array: JSONArray): List<ProductListItem> {
      val type = object : TypeToken<List<ProductListItem>>() {}.type
      // The JSONArray is written back to text so that Gson can bind it with the captured list
      // type.
      return GsonProvider.gson().fromJson(array.toString(), type)
    }
  }
}
