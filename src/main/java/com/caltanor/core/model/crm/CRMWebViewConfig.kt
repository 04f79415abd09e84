/*
 * Holds the external URL of the club's web view, which Gson reads from external_url.
 */
package com.caltanor.core.model.crm

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class CRMWebViewConfig(
    @SerializedName("external_url") val externalUrl: String? = null,
) : Serializable
