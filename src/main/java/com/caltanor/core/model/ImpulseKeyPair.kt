/*
 * Maps the api_key and secret_key JSON fields to two read-only strings.
 */
package com.caltanor.core.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class ImpulseKeyPair(

    @SerializedName("api_key")
    val apiKey: String,
    @SerializedName("secret_key")
    val secretKey: String
)
