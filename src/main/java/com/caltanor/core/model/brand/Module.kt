package com.caltanor.core.model.brand

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Optional features a brand has switched on.
 */
@Keep
enum class Module {
    @SerializedName("crm") CRM,
    @SerializedName("ads") ADS,
    @SerializedName("flipbooks") FLIPBOOKS,
}
