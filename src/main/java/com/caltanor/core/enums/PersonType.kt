package com.caltanor.core.enums

import androidx.annotation.Keep

/**
 * stringValue is the person type the delivery-method lookup takes.
 */
@Keep
enum class PersonType(val stringValue: String) {
    PHYSICAL("physical"),
    JURIDICAL("juridical"),
}
