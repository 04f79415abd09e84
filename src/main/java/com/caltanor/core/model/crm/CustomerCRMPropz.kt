package com.caltanor.core.model.crm

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Whether a customer looked up by document is already registered in the Propz club.
 */
@Keep
data class CustomerCRMPropz(
    @SerializedName("is_registered") val isRegistered: Boolean = false,
) : Serializable
