package com.caltanor.core.chat.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A message of an order chat, sent by the market or by the customer.
 */
@Keep
data class ChatMessage(
    val text: String? = null,
    @SerializedName("from_market") val fromMarket: Boolean = false,
    @SerializedName("created_at_time") val createdAtTime: String? = null,
    /** The day of the message, dd/MM/yyyy; the chat groups messages under one header per day. */
    @SerializedName("created_at_date") val createdAtDate: String? = null,
)
