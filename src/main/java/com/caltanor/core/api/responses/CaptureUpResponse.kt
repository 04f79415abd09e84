package com.caltanor.core.api.responses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A market's request to raise the value of an order (extra-value request); status "pending"
 * waits for the customer's answer.
 */
@Keep
data class CaptureUpResponse(
    val id: Int = 0,
    val status: String? = null,
    @SerializedName("order_value") val orderValue: Double = 0.0,
)
