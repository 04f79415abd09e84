package com.caltanor.core.model

/**
 * The subclass keeps List<PaymentType> in its declared supertype, where erasure does not remove
 * it.
 */
class PaymentTypeListToken : wb.a<List<PaymentType>>()
