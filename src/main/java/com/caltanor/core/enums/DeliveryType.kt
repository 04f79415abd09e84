package com.caltanor.core.enums

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * codename is the value the API takes as the delivery mode.
 */
@Keep
enum class DeliveryType(val codename: String) {
    @SerializedName("delivery") DELIVERY("delivery"),
    @SerializedName("drivethru") DRIVETHRU("drivethru"),
}
