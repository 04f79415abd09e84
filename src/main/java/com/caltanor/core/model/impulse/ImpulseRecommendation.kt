package com.caltanor.core.model.impulse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A product the recommendation service suggests; the URLs report its view and click.
 */
@Keep
data class ImpulseRecommendation(
    @SerializedName("product_id") val productId: String = "",
    @SerializedName("tracking_url") val trackingUrl: String? = null,
    val url: String? = null,
)
