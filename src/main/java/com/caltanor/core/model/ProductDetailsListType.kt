package com.caltanor.core.model

import com.google.gson.reflect.TypeToken

/**
 * Keeps the List<ProductDetailsPropz> element type for Gson.
 */
class ProductDetailsListType : TypeToken<List<ProductDetailsPropz>>()
