package com.caltanor.core.api.responses

import androidx.annotation.Keep
import com.caltanor.core.model.BrandCRM
import com.google.gson.annotations.SerializedName

/**
 * The club (CRM) the brand uses, as the club-offers API returns it.
 */
@Keep
data class BrandCRMResponse(
    @SerializedName("brand_crm") val brandCRM: BrandCRM? = null,
) {
    companion object
}
