/*
 * Models a payment option read from JSON and turns a flat list of options into grouped rows for a
 * list adapter. parseList maps a JSON array through the list token. groupByKind then buckets the
 * options by kind and emits a header row followed by that kind's options. The label getters strip
 * or rewrite a prefix in the name. displayLabelName also reads the delivery method from the
 * CurrentOrder singleton, so its result depends on that shared state at the moment it is read.
 */
package com.caltanor.core.model

import app.ui.adapter.PaymentTypeItem
import androidx.annotation.Keep
import com.caltanor.core.singletons.CurrentOrder
import kotlin.text.replace
import java.io.Serializable
import org.json.JSONArray
import com.google.gson.annotations.SerializedName
import app.util.GsonProvider

@Keep
data class PaymentType(
    val id: Int = 0,
    @SerializedName("image") val image: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("codename") val company: String? = null,
    @SerializedName("kind") val kind: String = "",
    @SerializedName("forbidden_categories") val forbiddenCategories: List<ForbiddenCategory>? = null,
    @SerializedName("installments") val installmentList: List<Installment>? = null,
    @SerializedName("max_order_value") val maxOrderValue: Double?
    ): Serializable {

    val isOnlinePayment: Boolean
        get() {
            return kind == "online"
        }

    val isPix: Boolean
        get() {
            return company == "stone_pix" || company == "levoo_pix"
        }

    /**
     * Returns false both when the installments key is missing and when the list is empty.
     */
    fun hasInstallments(): Boolean {
        return if (installmentList == null) {
            false
        } else {
            installmentList.isNotEmpty()
        }
    }

    val displayName: String
        get() {
            // Drops the prefix, so "Pagamento na entrega - Dinheiro" becomes "Dinheiro"; a null
            // name gives an empty string.
            return if (name != null) name.replace("Pagamento na entrega - ", "") else ""
        }

    val displayLabelName: String
        get() {
            // A missing delivery method counts as not drive-thru, so the name is then shown
            // unchanged.
            val drivethru = CurrentOrder.getInstance().deliveryMethod?.let { it.isDrivethru() } ?: false
            return if (drivethru) {
                if (name != null) name.replace("Pagamento na entrega - ", "Pagamento na retirada - ") else ""
            } else {
                this.name ?: ""
            }
        }

    @Keep
    inner class Installment : Serializable {
        var id: Int = 0
            private set
        @SerializedName("min_value") var minValue: Double? = null
            private set
        @SerializedName("number_of_parcels") var numberOfParcels: Int = 0
            private set

        override fun toString(): String {
            return "${numberOfParcels}x"
        }
    }

    companion object {
        fun parseList(jsonArray: JSONArray) : List<PaymentType> {
            return GsonProvider.gson().fromJson(jsonArray.toString(), PaymentTypeListToken().type)
        }

        fun groupByKind(source: List<PaymentType>?): List<PaymentTypeItem> {
            val items = arrayListOf<PaymentTypeItem>()

            source?.let { paymentList ->
                val group = paymentList.groupBy { it.kind }
                // Fixes the display order. Kinds outside these four are left out of the result,
                // and a null or empty source yields an empty list.
                val orderedGroups = arrayOf("online", "credit", "debit", "food").toList()
                orderedGroups.forEach { key ->
                    group[key]?.let { types ->
                        if (types.isNotEmpty()) {
                            // A header row carries only the kind key, while an option row carries
                            // only the PaymentType.
                            items.add(PaymentTypeItem(null, key))

                            types.forEach { type ->
                                items.add(PaymentTypeItem(type, null))
                            }
                        }
                    }
                }
            }

            return items
        }
    }
}
