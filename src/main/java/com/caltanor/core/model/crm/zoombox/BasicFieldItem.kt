package com.caltanor.core.model.crm.zoombox

import androidx.annotation.Keep
import java.io.Serializable

/**
 * How one field of the zoombox registration form is shown: whether it is visible and required,
 * and its label texts.
 */
@Keep
data class BasicFieldItem(
    val visibility: Boolean? = null,
    val required: Boolean? = null,
    val text: String? = null,
    val complement: String? = null,
) : Serializable
