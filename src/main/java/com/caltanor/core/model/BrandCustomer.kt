/*
 * Mutable record of a customer's account with a brand, mapped from JSON by Gson.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The JSON id key fills brandId; friendCode defaults to an empty string but stays nullable, since
 * a JSON null sets it to null.
 */
@Keep
data class BrandCustomer(
    @SerializedName("id")
    var brandId: Int,
    @SerializedName("friend_code")
    var friendCode: String? = "",
    @SerializedName("credit")
    var credit: Double,
    @SerializedName("player_id")
    var playerId: String,
    @SerializedName("verified")
    var verified: Boolean
)
