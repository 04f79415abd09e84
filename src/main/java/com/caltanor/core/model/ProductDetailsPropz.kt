package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A product as the Propz club lists it; skuId is matched against the offers' product ids.
 */
@Keep
data class ProductDetailsPropz(
    @SerializedName("sku_id") val skuId: String? = null,
    val name: String? = null,
    val image: String? = null,
)
