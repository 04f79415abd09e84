package com.caltanor.core.enums

import androidx.annotation.Keep

/**
 * Sign-in method chosen for the brand. Parsed with valueOf on the upper-cased name; NONE when
 * the lookup fails.
 */
@Keep
enum class AuthProvider {
    FIREBASE,
    SMS,
    NONE,
}
