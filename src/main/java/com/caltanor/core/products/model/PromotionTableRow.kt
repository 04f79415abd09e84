/*
 * Holds one weight of a product's promotion table, zero when missing.
 */
package com.caltanor.core.products.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PromotionTableRow(
    val weight: Double = 0.0,
) : Serializable
