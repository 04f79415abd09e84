/*
 * One store choice of the zoombox registration form, by id and name.
 */
package com.caltanor.core.model.crm.zoombox

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TypeStore(
    val id: String? = null,
    val name: String? = null,
) : Serializable
