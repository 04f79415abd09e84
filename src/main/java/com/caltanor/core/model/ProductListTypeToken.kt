package com.caltanor.core.model

import com.google.gson.reflect.TypeToken

/**
 * Keeps the List<ProductList> element type for Gson.
 */
class ProductListTypeToken : TypeToken<List<ProductList>>()
