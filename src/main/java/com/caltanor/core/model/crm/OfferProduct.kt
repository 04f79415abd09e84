package com.caltanor.core.model.crm

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A product a Propz offer applies to, with its price before and after the offer.
 */
@Keep
data class OfferProduct(
    @SerializedName("final_price") val finalPrice: Double = 0.0,
    @SerializedName("original_price") val originalPrice: Double = 0.0,
) : Serializable
