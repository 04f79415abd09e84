package com.caltanor.core.model.crm

import androidx.annotation.Keep
import java.io.Serializable

/**
 * A club offer as the offer list shows it, built from a Propz or a Mercafacil promotion.
 * offerCRMPropz is kept for Propz offers, whose price comes from their first product.
 */
@Keep
data class OfferCRM(
    val barcode: String? = null,
    val description: String? = null,
    val imageCMR: String? = null,
    val originalPrice: Double = 0.0,
    val priceCRM: Double = 0.0,
    val endDate: String? = null,
    val offerCRMPropz: OfferCRMPropz? = null,
) : Serializable {

    constructor(propz: OfferCRMPropz) : this(
        barcode = propz.details?.skuId ?: propz.productId,
        description = propz.description ?: propz.details?.name,
        imageCMR = propz.details?.image,
        originalPrice = propz.offerProduct1?.originalPrice ?: 0.0,
        priceCRM = propz.offerProduct1?.finalPrice ?: 0.0,
        endDate = propz.endDate,
        offerCRMPropz = propz,
    )

    constructor(mercafacil: OfferCRMMercafacil) : this(
        barcode = mercafacil.barcode,
        description = mercafacil.description,
        imageCMR = mercafacil.image,
        originalPrice = mercafacil.price,
        priceCRM = mercafacil.promotionalPrice,
        endDate = mercafacil.endDate,
    )
}
