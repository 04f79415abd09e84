package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The last order's state as the catalog checks it after checkout (payment, Pix code, status).
 */
@Keep
data class OrderShowResponse(
    val number: String? = null,
    val status: String? = null,
    @SerializedName("total_price") val totalPrice: Double = 0.0,
    @SerializedName("payment_type") val paymentType: PaymentType? = null,
    @SerializedName("online_buy") val onlineBuy: OnlineBuy? = null,
) {
    companion object
}
