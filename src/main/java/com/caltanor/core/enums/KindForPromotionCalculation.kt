/*
 * Price bases for promotion calculation, which Gson reads from full_price and promotional_price.
 */
package com.caltanor.core.enums

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class KindForPromotionCalculation {
    @SerializedName("full_price") FULL_PRICE,
    @SerializedName("promotional_price") PROMOTIONAL_PRICE,
}
