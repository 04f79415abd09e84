package com.caltanor.core.model

import androidx.annotation.Keep
import java.util.Date
import org.json.JSONArray
import app.annotations.c_2
import util.GsonProvider

@Keep
data class PagarMeCard(
    val id: String,
    @c_2("first_six_digits") val firstSixDigits: String,
    @c_2("last_four_digits") val lastFourDigits: String,
    val brand: String,
    @c_2("holder_name") val holderName: String,
    @c_2("exp_month") val expirationMonth: Int,
    @c_2("exp_year") val expirationYear: Int,
    val status: String,
    val type: String,
    @c_2("created_at") val createdAt: Date,
    @c_2("updated_at") val updatedAt: Date,
    @c_2("billing_address") val billingAddress: BillingAddress
) {
    companion object {
        /**
         * The list type comes from PagarMeCardListToken, because List<PagarMeCard>::class cannot
         * express the element type.
         */
        fun parseList(array: JSONArray?) : List<PagarMeCard>? {
            return GsonProvider.gson().d(array.toString(), PagarMeCardListToken().b)
        }
    }
}
