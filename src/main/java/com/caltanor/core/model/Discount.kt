/*
 * One cart discount as Gson reads it, flagged when it is a friend discount.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Discount(
    val title: String? = null,
    @SerializedName("is_friend_discount") val isFriendDiscount: Boolean = false,
)
