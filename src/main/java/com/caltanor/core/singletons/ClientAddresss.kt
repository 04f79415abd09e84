package com.caltanor.core.singletons

import androidx.annotation.Keep
import app.core.CoreApplication
import com.caltanor.core.model.Neighborhood
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

/**
 * The customer's delivery address, shared by the address screens and kept as JSON under
 * CURRENT_USER_ADDRESS_V8. The market lookup by postal code fills in the street part and the
 * neighborhoods of the area; number, complement and reference spot come from the customer.
 */
@Keep
class ClientAddresss {
    var cep: String? = null
    var street: String? = null
    var number: String? = null
    var complement: String? = null
    @SerializedName("reference_spot")
    var referenceSpot: String? = null
    var neighborhood: String? = null
    @SerializedName("neighborhood_id")
    var neighborhoodId: Int = 0
    var city: String? = null
    var state: String? = null
    @SerializedName("can_edit_street")
    var canEditStreet: Boolean = true
    var neighborhoods: List<Neighborhood> = emptyList()

    /** True until a street has been set. */
    fun isEmpty(): Boolean = street.isNullOrEmpty()

    /** Takes the address part of a market lookup response; absent keys keep their values. */
    fun instantiateWithJson(json: JSONObject) {
        if (json.has("cep")) cep = json.optString("cep")
        if (json.has("street")) street = json.optString("street")
        if (json.has("neighborhood")) neighborhood = json.optString("neighborhood")
        if (json.has("neighborhood_id")) neighborhoodId = json.optInt("neighborhood_id")
        if (json.has("city")) city = json.optString("city")
        if (json.has("state")) state = json.optString("state")
        if (json.has("can_edit_street")) canEditStreet = json.optBoolean("can_edit_street", true)
        json.optJSONArray("neighborhoods")?.let {
            neighborhoods = Gson().fromJson(it.toString(), object : TypeToken<List<Neighborhood>>() {}.type)
        }
    }

    fun save() {
        CoreApplication.state.database.putString(KEY, Gson().toJson(this))
    }

    companion object {
        private const val KEY = "CURRENT_USER_ADDRESS_V8"
        private var instance: ClientAddresss? = null

        /** The stored address, read once; an unreadable one starts empty. */
        @JvmStatic
        @Synchronized
        fun getInstance(): ClientAddresss =
            instance ?: (try {
                CoreApplication.state.database.getString(KEY).takeIf { it.isNotEmpty() }
                    ?.let { Gson().fromJson(it, ClientAddresss::class.java) }
            } catch (e: Exception) {
                null
            } ?: ClientAddresss()).also { instance = it }
    }
}
