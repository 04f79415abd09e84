/*
 * Coupon kinds that Gson maps from lower-case API values; with Gson's enum handling, an unknown
 * value leaves the field null.
 */
package com.caltanor.core.enums

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class CouponType {
    @SerializedName("absolute") ABSOLUTE,
    @SerializedName("percentage") PERCENTAGE,
    @SerializedName("free_delivery") FREE_DELIVERY,
    @SerializedName("free_delivery_plus_percentage") FREE_DELIVERY_PLUS_PERCENTAGE,
}
