package com.caltanor.core.model

/**
 * The subclass keeps List<PagarMeCard> in its declared supertype, where erasure does not remove
 * it.
 */
class PagarMeCardListToken : wb.a<List<PagarMeCard>>()
