/*
 * Companies that can run a brand's club, which Gson maps from their lower-case API names.
 */
package com.caltanor.core.enums

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class CRMCompany {
    @SerializedName("izio") IZIO,
    @SerializedName("mercafacil") MERCAFACIL,
    @SerializedName("propz") PROPZ,
    @SerializedName("zoombox") ZOOMBOX,
    @SerializedName("extrabom") EXTRABOM,
}
