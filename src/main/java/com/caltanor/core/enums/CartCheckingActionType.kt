/*
 * Cart-checking action kinds, which Gson reads from the API values remove and replace.
 */
package com.caltanor.core.enums

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class CartCheckingActionType {
    @SerializedName("remove") REMOVE,
    @SerializedName("replace") REPLACE,
}
