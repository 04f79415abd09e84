package com.caltanor.core.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * A category a payment type cannot pay for.
 */
@Keep
data class ForbiddenCategory(
    val id: Int = 0,
    val name: String? = null,
) : Serializable
