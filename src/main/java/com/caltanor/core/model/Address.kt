/*
 * Holds a Serializable postal address whose only behavior is building a one-line summary from its
 * parts.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Null and empty parts are dropped before joining, and the outer separator is " - ", so a missing
 * number gives "Rua A - Centro - Cidade/UF" and all-empty fields give "".
 */
@Keep
data class Address(
    val id: Int = 0,
    val street: String? = null,
    val state: String? = null,
    val city: String? = null,
    val neighborhood: String? = null,
    val zip: String? = null,
    val number: String? = null,
    val complement: String? = null,
) : Serializable {

    /** One line for the drive-thru market picker, e.g. "Rua A, 10 - Centro, Cidade/UF". */
    fun scheduleFormattedAddress(): String =
        listOfNotNull(
            listOfNotNull(street, number).filter { it.isNotEmpty() }.joinToString(", "),
            neighborhood,
            listOfNotNull(city, state).filter { it.isNotEmpty() }.joinToString("/"),
        ).filter { it.isNotEmpty() }.joinToString(" - ")
}
