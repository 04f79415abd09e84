package com.caltanor.core.model.crm.zoombox

import androidx.annotation.Keep
import java.io.Serializable

/**
 * One choice of a zoombox registration list (gender, marital status, profession, ...).
 */
@Keep
data class BasicItem(
    val id: String? = null,
    val description: String? = null,
) : Serializable
