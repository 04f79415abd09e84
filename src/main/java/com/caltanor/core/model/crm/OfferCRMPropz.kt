/*
 * Parses Propz club promotions in bulk from an org.json array through Gson. Each promotion's
 * prices sit in offerProduct1 and its product data in the mutable details, and OfferCRM reads
 * both.
 */
package com.caltanor.core.model.crm

import androidx.annotation.Keep
import com.caltanor.core.model.ProductDetailsPropz
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.io.Serializable
import org.json.JSONArray

/**
 * A Propz club promotion. details is filled in afterwards from the Propz product list.
 */
@Keep
data class OfferCRMPropz(
    @SerializedName("product_id") val productId: String? = null,
    val description: String? = null,
    @SerializedName("end_date") val endDate: String? = null,
    val properties: PropertiesProduct? = null,
    @SerializedName("offer_product1") val offerProduct1: OfferProduct? = null,
    var details: ProductDetailsPropz? = null,
) : Serializable {

    companion object {
        /**
         * The array order is kept, and an empty array gives an empty list.
         */
        fun fromJsonArray(array: JSONArray): List<OfferCRMPropz> =
            Gson().fromJson(array.toString(), object : TypeToken<List<OfferCRMPropz>>() {}.type)
    }
}
