/*
 * Gson-mapped coupon model whose snake-case JSON keys reach the properties through SerializedName.
 * parseList turns a JSON array into coupons with the shared Gson instance. showEndDate and
 * showDiscount derive display strings from the parsed fields and return an empty string rather
 * than failing.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.caltanor.core.enums.CouponType
import app.helpers.ApiHelpers
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Locale
import app.util.GsonProvider
import org.json.JSONArray
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

@Keep
data class Coupon(
    val id: Int,
    val title: String,
    val text: String?,
    val code: String,
    @SerializedName("end_date") val endDate: String,
    @SerializedName("discount_value") val discountValue: Double,
    @SerializedName("discount_type") val discountType: CouponType,
    @SerializedName("is_exclusive_for_products") val isExclusiveForProducts: Boolean,
    @SerializedName("min_purchase_value") val minPurchaseValue: Double,
    @SerializedName("max_per_customer") val maxPerCustomer: Int,
    @SerializedName("allowed_products") val allowedProducts: List<String>?,
    @SerializedName("start_date") val startDate: String,
) {
    companion object {
        fun parseList(array: JSONArray): List<Coupon> {
            val gson = GsonProvider.gson()
            // Type token carrying the generic list type for deserialization
            val type: Type = object : TypeToken<List<Coupon>>() {}.type
            val list: List<Coupon> = gson.fromJson(array.toString(), type)
            return list
        }
    }

    /**
     * Parses endDate in year-month-dayThh:mm:ss form and reprints it as day/month/year.
     * parse(String) ignores text after the seconds, while shorter or malformed input throws, and
     * that case yields an empty string.
     */
    fun showEndDate(): String {
        return try {
            val outputFormat = SimpleDateFormat("dd/MM/yyyy", Locale("pt", "br"))
            val date =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("pt", "br")).run { parse(endDate) }
            date?.run { outputFormat.format(this) } ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Picks the label per discount type. Either helper may return null: the trailing elvis turns
     * null into an empty string, and in the combined case a null percentage leaves only the "Frete
     * Grátis + " prefix.
     */
    fun showDiscount() = when (discountType) {
        CouponType.ABSOLUTE -> ApiHelpers.formatPrice(discountValue)
        CouponType.PERCENTAGE -> ApiHelpers.formatPercentage(discountValue)
        CouponType.FREE_DELIVERY -> "Frete Grátis"
        CouponType.FREE_DELIVERY_PLUS_PERCENTAGE -> "Frete Grátis + ${
            ApiHelpers.formatPercentage(discountValue) ?: ""
        }"
    } ?: ""
}
