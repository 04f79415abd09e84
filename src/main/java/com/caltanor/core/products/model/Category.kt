package com.caltanor.core.products.model

import androidx.annotation.Keep
import app.checkout.MixesCache
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.io.Serializable
import org.json.JSONArray

/**
 * A catalog category (section). The special sections the app adds itself have negative ids;
 * offers and club-offers are single shared instances so a colour set on them sticks.
 */
@Keep
data class Category @JvmOverloads constructor(
    val id: Int = 0,
    val name: String? = null,
    @SerializedName("display_name") val displayName: String? = null,
    var color: String? = null,
    var subcategories: List<Category>? = null,
    @SerializedName("adult_restricted") val adultRestricted: Boolean? = null,
    /** Sold in bulk (wholesale): opening it warns the customer (ScreenObserver). */
    @SerializedName("is_bulk") val isBulk: Boolean? = null,
) : Serializable {

    /** The home's (section 0) mixes of this section, by their thumb product's section. */
    @Suppress("UNCHECKED_CAST")
    val mixes: List<Mix>
        get() = (MixesCache.mixesBySection[0] as? List<Mix> ?: emptyList()).filter { it.thumbProduct?.sectionId == id }

    companion object {
        private val offers = Category(-2, null, "Ofertas")
        private val crmOffers = Category(-4, null, "Ofertas do clube")
        private val crm = Category(-3, null, "Clube")
        private val hotDeals = Category(-6, null, "Imperdíveis")
        private val featured = Category(-7, null, "Destaques")
        private val personalized = Category(-8, null, "Para você")

        fun defaultCategory() = Category(0, null, "Início")

        fun offersCategory() = offers

        fun crmOffersCategory() = crmOffers

        fun crmCategory() = crm

        fun hotDealsCategory() = hotDeals

        fun featuredCategory() = featured

        fun personalizedCategory() = personalized

        fun parseList(array: JSONArray): List<Category> =
            Gson().fromJson(array.toString(), object : TypeToken<List<Category>>() {}.type)
    }
}
