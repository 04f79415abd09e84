/*
 * Describes a saved payment card, with its billing address nested as its own object. parseList
 * turns a JSON array of cards into a typed list. The list token tells Gson the element type, which
 * a plain class reference cannot carry.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import java.util.Date
import org.json.JSONArray
import com.google.gson.annotations.SerializedName
import app.util.GsonProvider

@Keep
data class PagarMeCard(
    val id: String,
    @SerializedName("first_six_digits") val firstSixDigits: String,
    @SerializedName("last_four_digits") val lastFourDigits: String,
    val brand: String,
    @SerializedName("holder_name") val holderName: String,
    @SerializedName("exp_month") val expirationMonth: Int,
    @SerializedName("exp_year") val expirationYear: Int,
    val status: String,
    val type: String,
    @SerializedName("created_at") val createdAt: Date,
    @SerializedName("updated_at") val updatedAt: Date,
    @SerializedName("billing_address") val billingAddress: BillingAddress
) {
    companion object {
        fun parseList(array: JSONArray?) : List<PagarMeCard>? {
            // A null array becomes the text "null" through Kotlin's nullable toString, and Gson
            // then returns a null list instead of throwing.
            return GsonProvider.gson().fromJson(array.toString(), PagarMeCardListToken().type)
        }
    }
}
