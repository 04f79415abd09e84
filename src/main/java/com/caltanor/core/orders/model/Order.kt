/*
 * Holds a placed order as Gson reads it from the API keys, and missing keys keep the constructor
 * defaults. The date strings all go through timeRange or format, which render deliverStartTime and
 * deliverEndTime in Brazilian Portuguese. The totals, items and delivery times are var, so they
 * can be changed after parsing. parseList reads a list of orders, and toJson writes one back under
 * the same keys.
 */
package com.caltanor.core.orders.model

import androidx.annotation.Keep
import com.caltanor.core.model.PixInfo
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONArray

/**
 * A placed order as the customer's order list and detail screens show it. The totals are
 * updated in place when the order is edited.
 */
@Keep
data class Order(
    val id: Int = 0,
    val number: String? = null,
    @SerializedName("market_id") val marketId: Int = 0,
    val market: String? = null,
    val status: OrderStatus = OrderStatus("", "#000000", ""),
    val address: String? = null,
    @SerializedName("is_drivethru") val isDrivethru: Boolean = false,
    @SerializedName("payment_type") val paymentType: String? = null,
    @SerializedName("pix_info") val pixInfo: PixInfo? = null,
    @SerializedName("total_price") val totalPrice: Double = 0.0,
    @SerializedName("subtotal_with_additions") var subtotalWithAdditions: Double = 0.0,
    @SerializedName("service_tax") var serviceTax: Double = 0.0,
    @SerializedName("delivery_tax") var deliveryTax: Double = 0.0,
    @SerializedName("custom_bag_amount") var customBagAmount: Int = 0,
    @SerializedName("custom_bag_value_total") var customBagValueTotal: Double = 0.0,
    @SerializedName("total_discounts") var totalDiscounts: Double = 0.0,
    @SerializedName("order_items") var orderItems: List<OrderItem> = emptyList(),
    @SerializedName("deliver_start_time") var deliverStartTime: Date? = null,
    @SerializedName("deliver_end_time") var deliverEndTime: Date? = null,
    @SerializedName("max_items_amount") val maxItemsAmount: Int? = null,
    @SerializedName("locker_address") val lockerAddress: String? = null,
    @SerializedName("locker_token") val lockerToken: String? = null,
    @SerializedName("drivethru_customer_orientation") val drivethruCustomerOrientation: String? = null,
    @SerializedName("can_edit") val canEdit: Boolean = false,
    @SerializedName("can_chat") val canChat: Boolean = false,
    @SerializedName("can_rate") val canRate: Boolean = false,
    @SerializedName("has_not_expirated_rate") val hasNotExpiratedRate: Boolean = false,
    @SerializedName("can_request_cancellation") val canRequestCancellation: Boolean = false,
) : Serializable {

    /** e.g. "05/03/2024 14:00 - 16:00" */
    val deliveryTimeRangeString: String
        get() = timeRange("dd/MM/yyyy HH:mm")

    /** e.g. "05/03 14:00 - 16:00" */
    val deliveryDateTimeRangeString: String
        get() = timeRange("dd/MM HH:mm")

    /** e.g. "5 de março", the list's date header */
    val deliveryMonthTimeRangeString: String
        get() = deliverStartTime?.let { format("d 'de' MMMM", it) } ?: ""

    // Gson writes only the fields that have backing storage, under their SerializedName keys such
    // as "total_price". The computed date strings have no field, so they are left out.
    fun toJson(): String = Gson().toJson(this)

    // Picks one of three results by which times are set. A missing start gives "". A missing end
    // gives only the start, for example "05/03 14:00". When both are set, the start is followed by
    // the end's time.
    private fun timeRange(startPattern: String): String {
        val start = deliverStartTime ?: return ""
        // The end is always shown as HH:mm only, so an end time on a later day shows no date of
        // its own.
        val end = deliverEndTime ?: return format(startPattern, start)
        return format(startPattern, start) + " - " + format("HH:mm", end)
    }

    // Builds a fresh formatter on each call, so no SimpleDateFormat instance is shared between
    // calls or threads. The pt-BR locale gives Portuguese month names for MMMM, such as "março".
    // The device's default time zone applies.
    private fun format(pattern: String, date: Date) =
        SimpleDateFormat(pattern, Locale("pt", "BR")).format(date)

    companion object {
        // Goes through the array's text, with OrderListTypeToken supplying the generic List<Order>
        // type. An empty array gives an empty list.
        fun parseList(array: JSONArray): List<Order> =
            Gson().fromJson(array.toString(), OrderListTypeToken().type)
    }

    // Subclassing TypeToken records List<Order> as the superclass type argument, which Gson reads
    // at runtime.
    private class OrderListTypeToken : TypeToken<List<Order>>()
}
