package com.caltanor.core.model.crm

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A Mercafacil club promotion as the customer's promotion list holds it.
 */
@Keep
data class OfferCRMMercafacil(
    val barcode: String? = null,
    val description: String? = null,
    val image: String? = null,
    val price: Double = 0.0,
    @SerializedName("promotional_price") val promotionalPrice: Double = 0.0,
    @SerializedName("end_date") val endDate: String? = null,
) : Serializable
