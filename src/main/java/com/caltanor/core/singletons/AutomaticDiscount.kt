package com.caltanor.core.singletons

import androidx.annotation.Keep
import app.core.CoreApplication
import com.caltanor.core.enums.CouponType
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * The coupon the market applies by itself once the cart reaches minPurchaseValue. It is kept as
 * the coupon's JSON under DISCOUNTS; an empty value means there is none.
 */
@Keep
data class AutomaticDiscount(
    @SerializedName("discount_type") val discountType: CouponType? = null,
    @SerializedName("discount_value") val discountValue: Double = 0.0,
    @SerializedName("min_purchase_value") val minPurchaseValue: Double = 0.0,
) {
    fun save() {
        CoreApplication.state.database.putString(KEY, Gson().toJson(this))
    }

    companion object {
        private const val KEY = "DISCOUNTS"

        /** The discount last read from storage, or null when there is none. */
        @JvmField
        var singleton: AutomaticDiscount? = load()

        /** Reads the stored discount again, since coupon checks rewrite it directly. */
        fun getInstance(): AutomaticDiscount? {
            singleton = load()
            return singleton
        }

        fun clear() {
            singleton = null
            CoreApplication.state.database.putString(KEY, "")
        }

        private fun load(): AutomaticDiscount? = try {
            CoreApplication.state.database.getString(KEY).takeIf { it.isNotEmpty() }
                ?.let { Gson().fromJson(it, AutomaticDiscount::class.java) }
        } catch (e: Exception) {
            null
        }
    }
}
