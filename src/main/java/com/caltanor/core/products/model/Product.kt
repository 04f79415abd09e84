/*
 * Holds a market item parsed by Gson, plus three fields set outside the constructor. The cart
 * values read the shared CartManager on every access, so they follow the cart without being
 * stored. Weighed items format their weight through weightText. fromString, fromJson and parseList
 * read API JSON, and toJson writes the stored fields back.
 */
package com.caltanor.core.products.model

import androidx.annotation.Keep
import app.state.CartManager
import com.caltanor.core.enums.KindForPromotionCalculation
import com.caltanor.core.model.ItemPreferenceOptions
import com.caltanor.core.model.crm.OfferCRM
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

/**
 * A market item. Every constructor parameter has a default, so Gson builds it through the no-arg
 * constructor and missing keys keep their defaults.
 */
@Keep
data class Product(
    val id: Int = 0,
    val barcode: String? = null,
    val description: String = "",
    var price: Double = 0.0,
    @SerializedName("original_price") val originalPrice: Double = 0.0,
    @SerializedName("market_id") val marketId: Int = 0,
    @SerializedName("category_id") val categoryId: Int = 0,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("additional_info") val additionalInfo: String? = null,
    @SerializedName("has_free_delivery") val hasFreeDelivery: Boolean = false,
    @SerializedName("is_offer") val isOffer: Boolean = false,
    @SerializedName("kilogram_price") val kilogramPrice: Double = 0.0,
    @SerializedName("is_highlight") val isHighlight: Boolean = false,
    @SerializedName("promotion_id") val promotionId: Int? = null,
    @SerializedName("promotion_kind") val promotionKind: String? = null,
    @SerializedName("kind_for_promotion_calculation")
    val kindForPromotionCalculation: KindForPromotionCalculation? = null,
    @SerializedName("promotion_labels") val promotionLabels: List<String>? = null,
    @SerializedName("promotion_table") val promotionTable: List<PromotionTableRow>? = null,
    val stock: Long = 0,
    @SerializedName("amount_in_kilo") val amountInKilo: Double? = null,
    @SerializedName("preferences_options") val preferencesOptions: ItemPreferenceOptions? = null,
    val offers: List<Offer>? = emptyList(),
    @SerializedName("wholesale_pack_price") val wholesalePackPrice: Double = 0.0,
    @SerializedName("wholesale_pack_amount") val wholesalePackAmount: Int? = null,
    @SerializedName("sold_in_kg") val soldInKg: Int? = null,
    @SerializedName("promotion_full_description") val promotionFullDescription: String? = null,
    @SerializedName("is_publicity") val isPublicity: Boolean = false,
    val unit: String? = null,
) : Serializable {

    // Declared in the body rather than the constructor, so equals, hashCode, copy and toString
    // ignore it. Two products that differ only here compare equal.
    @SerializedName("product_id")
    var productId: Int = 0

    // Also outside the constructor. Category.mixes compares the thumb product's sectionId with a
    // category id.
    @SerializedName("section_id")
    var sectionId: Int = 0

    /** Set when a club (CRM) offer applies to this item. */
    @SerializedName("offer_crm")
    var offerCRM: OfferCRM? = null

    /** The API lists offers by priority, first is highest. */
    val highestPriorityOffer: Offer?
        get() = offers?.firstOrNull()

    // Asks CartManager for this product's count on each read, so the value is never cached and
    // changes as the cart does.
    val amountInCart: Int
        get() = CartManager.getInstance().getAmount(this)

    // Multiplies the unit price by the live count. For example, a price of 4.5 with 3 in the cart
    // gives 13.5.
    val totalInCart: Double
        get() = price * amountInCart

    /** Below 1 kg the weight shows in grams: 0.25 gives "250 g", 1.5 gives "1.5 kg". */
    val amountInKiloString: String
        get() = weightText(amountInKilo ?: 0.0)

    /** Weighed items show the total weight in the cart, others the unit count. */
    val amountInCartText: String
        get() = amountInKilo?.let { weightText(it * amountInCart) } ?: amountInCart.toString()

    // Gson writes productId, sectionId and offerCRM as well, because they have backing fields.
    // Cart values and the weight strings are computed, so they are not written.
    fun toJson(): String = Gson().toJson(this)

    // Uses the default locale, so a pt-BR device shows "1,5 kg". For example, amountInKilo 0.3
    // with 2 in the cart gives 0.6 and "600 g", and with 4 in the cart gives 1.2 and "1,2 kg" or
    // "1.2 kg".
    private fun weightText(kilos: Double): String =
        if (kilos < 1) String.format("%.0f g", kilos * 1000) else String.format("%.1f kg", kilos)

    companion object {
        // Missing keys keep the constructor defaults. Malformed JSON makes Gson throw rather than
        // return null.
        fun fromString(json: String): Product = Gson().fromJson(json, Product::class.java)

        // Goes through the object's text and then fromString.
        fun fromJson(json: JSONObject): Product = fromString(json.toString())

        // The anonymous TypeToken keeps the List<Product> element type for Gson. An empty array
        // gives an empty list.
        fun parseList(array: JSONArray): List<Product> =
            Gson().fromJson(array.toString(), object : TypeToken<List<Product>>() {}.type)
    }
}
