package com.caltanor.core.orders.model

import com.google.gson.reflect.TypeToken

/**
 * Carries the Order type for Gson when the stored editing order is read back.
 */
class OrderTypeToken : TypeToken<Order>()
