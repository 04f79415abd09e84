/*
 * Keeps List<PaymentType> at runtime so Gson can deserialize payment type arrays.
 */
package com.caltanor.core.model

import com.google.gson.reflect.TypeToken

class PaymentTypeListToken : TypeToken<List<PaymentType>>()
