/*
 * Holds a Mercafacil club customer's promotions and implements CrmOfferCallback.
 */
package com.caltanor.core.model.crm

import androidx.annotation.Keep
import app.crm.CrmOfferCallback
import java.io.Serializable

@Keep
data class CustomerCRMMercafacil(
    val promotions: List<OfferCRMMercafacil>? = null,
) : Serializable, CrmOfferCallback
