package com.caltanor.core.enums

import androidx.annotation.Keep

/**
 * Anti-fraud state of a placed order. Parsed with valueOf on the upper-cased status text.
 */
@Keep
enum class AntifraudStatus(val displayName: String) {
    CREATED("Criado"),
    IN_ANALYSIS("Em análise"),
    APPROVED("Aprovado"),
    REPROVED("Reprovado"),
}
