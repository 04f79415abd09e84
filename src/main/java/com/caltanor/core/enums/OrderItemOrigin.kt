package com.caltanor.core.enums

import androidx.annotation.Keep

/**
 * Where an item was added to the cart from; stringValue goes to the analytics events.
 */
@Keep
enum class OrderItemOrigin(val stringValue: String) {
    CATEGORIES("categorias"),
    HIGHLIGHT("destaque"),
    SEARCHING("busca"),
    SEE_MORE("ver_mais"),
}
