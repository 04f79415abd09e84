package com.caltanor.core.products.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * A market offer on a product; kind picks the brand's offer badge.
 */
@Keep
data class Offer(
    val id: Int = 0,
    val kind: String? = null,
) : Serializable
