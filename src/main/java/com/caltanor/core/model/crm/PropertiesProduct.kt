/*
 * Holds a Propz offer's product_id_inclusion property as Gson reads it.
 */
package com.caltanor.core.model.crm

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class PropertiesProduct(
    @SerializedName("product_id_inclusion") val productIdInclusion: String? = null,
) : Serializable
