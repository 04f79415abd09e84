package com.caltanor.core.api.responses

import androidx.annotation.Keep
import com.caltanor.core.model.PaymentTypeGroup

/**
 * The market's payment types, split into those paid on delivery and those paid in the app.
 */
@Keep
data class PaymentTypesResponse(
    val presential: List<PaymentTypeGroup>? = null,
    val online: List<PaymentTypeGroup>? = null,
)
