package com.caltanor.core.model.brand

import androidx.annotation.Keep
import com.caltanor.core.model.crm.CRMModule
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The white-label brand the app runs for: its enabled modules, its club (CRM) settings and the
 * badge images of its offer kinds.
 */
@Keep
data class Brand(
    val id: Int = 0,
    @SerializedName("logo_url") val logoUrl: String? = null,
    val modules: List<Module> = emptyList(),
    @SerializedName("crm_module") val crmModule: CRMModule? = null,
    @SerializedName("ads_api_key") var adsApiKey: String? = null,
    @SerializedName("has_delivery") val hasDelivery: Boolean = true,
    @SerializedName("has_drivethru") val hasDrivethru: Boolean = false,
    @SerializedName("has_general_chat") val hasGeneralChat: Boolean = false,
    @SerializedName("should_skip_delivery_methods_modal")
    val shouldSkipDeliveryMethodsModal: Boolean = false,
    @SerializedName("use_units_bulk_amount") var useUnitsBulkAmount: Boolean = false,
    @SerializedName("offer_images") val offerImages: Map<String, String>? = null,
) : Serializable {

    /** The brand's badge image URL for an offer kind, or null to use the bundled badge. */
    fun offerImageForKind(kind: String?): String? = offerImages?.get(kind)
}
