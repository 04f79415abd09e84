package com.caltanor.core.model

import app.annotations.c_2
import androidx.annotation.Keep

@Keep
data class ImpulseKeyPair(

    @c_2("api_key")
    val apiKey: String,
    @c_2("secret_key")
    val secretKey: String
)
