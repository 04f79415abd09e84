/*
 * Keeps the generic type List<PagarMeCard> at runtime so Gson can deserialize card arrays.
 */
package com.caltanor.core.model

import com.google.gson.reflect.TypeToken

class PagarMeCardListToken : TypeToken<List<PagarMeCard>>()
