package com.caltanor.core.model.crm

import androidx.annotation.Keep
import com.caltanor.core.enums.CRMCompany
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The brand's loyalty club (CRM) settings: which company runs it, where its API is and how
 * customers sign in to it.
 */
@Keep
data class CRMModule(
    val company: CRMCompany? = null,
    @SerializedName("club_name") val clubName: String? = null,
    @SerializedName("base_url") val baseURL: String? = null,
    val token: String? = null,
    val secret: String? = null,
    @SerializedName("mercafacil_v1_url") val mercafacilV1Url: String? = null,
    @SerializedName("uses_password") var usesPassword: Boolean = false,
    @SerializedName("enable_registering") val enableRegistering: Boolean? = null,
    @SerializedName("registration_link") val registrationLink: String? = null,
    @SerializedName("provides_offers") val providesOffers: Boolean? = null,
    @SerializedName("should_start_with_crm_screen") val shouldStartWithCRMScreen: Boolean = false,
    @SerializedName("web_view_config") val webViewConfig: CRMWebViewConfig? = null,
) : Serializable
