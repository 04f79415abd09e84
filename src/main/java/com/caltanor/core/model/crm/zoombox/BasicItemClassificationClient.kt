/*
 * One client classification choice of the zoombox form, with its id and description.
 */
package com.caltanor.core.model.crm.zoombox

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BasicItemClassificationClient(
    val id: String? = null,
    val description: String? = null,
) : Serializable
