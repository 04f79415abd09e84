/*
 * Payment-type group read from JSON by Gson, renaming display_name and payment_types; image and
 * the type list may be null.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PaymentTypeGroup(
    val id: Int,
    @SerializedName("display_name")
    val displayName: String,
    val image: String? = null,
    @SerializedName("payment_types")
    val paymentTypes: List<PaymentType>? = null
)
