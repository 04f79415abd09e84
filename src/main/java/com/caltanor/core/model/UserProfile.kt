package com.caltanor.core.model

import androidx.annotation.Keep
import app.core.CoreApplication
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.caltanor.core.enums.Gender
import app.helpers.ApiHelpers
import app.network.auth.stripFormatting
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.util.GsonProvider
import org.json.JSONObject
import app.state.ProfileStore

@Keep
data class UserProfile(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("name")
    var name: String? = "",

    @SerializedName("brand_customer")
    var brandCustomer: BrandCustomer? = null,

    @SerializedName("verified")
    var verified: Boolean? = false,

    @SerializedName("cpf", alternate = ["document_no"])
    var document: String = "",

    @SerializedName("email")
    var email: String = "",

    @SerializedName("birth_date")
    var birthDate: String? = null,

    @SerializedName("sex", alternate = ["gender"])
    var gender: Gender? = null,

    @SerializedName("address")
    var address: Address? = null,

    @SerializedName("state_registration")
    var stateRegistration: String? = null,

    @SerializedName("exempted_from_state_registration")
    var exemptedFromStateRegistration: Boolean = false,

    @SerializedName("terms_of_use_version")
    var termsOfUseVersion: String? = null
) {

    // Always reports the current push token rather than the stored value
    @SerializedName("push")
    var pushId: String = ""
        get() = ProfileStore.getInstance().pushToken ?: ""

    // Falls back to the stored number when none is set and drops the country prefix
    @SerializedName("phone")
    var phoneNumber: String = ""
        get() = field.ifEmpty { db.getString("MAIN_PHONE_NUMBER") }.stripFormatting().replace("+55", "")

    fun getAge(): Int = try {
        birthDate?.let { SimpleDateFormat("dd/MM/yyyy", Locale("pt", "br")).parse(it) }?.let { ApiHelpers.yearsBetween(it, Date()) } ?: 0
    } catch (e: Exception) {
        0
    }

    @Throws(ParseException::class)
    fun parseBirthDate(): String {
        // Stays empty when birthDate is null or cannot be parsed.
        var formatted = ""
        try {
            if (birthDate != null) {
                val inputFormat = SimpleDateFormat("dd/MM/yyyy", Locale("pt", "br"))
                val date = inputFormat.parse(birthDate ?: "")
                val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale("pt", "br"))
                // SimpleDateFormat is lenient by default, so "05/03/1990" gives "1990-03-05",
                // while "31/02/1990" rolls over to "1990-03-03" instead of failing.
                formatted = outputFormat.format(date!!)
            }
        } catch (e: java.lang.Exception) {
            // An unparseable date yields an empty string
        }
        return formatted
    }

    /**
     * Gson reads backing fields, not getters, so "push" and "phone" hold the stored values here.
     */
    fun toJson(): String = GsonBuilder().create().toJson(this)

    fun toMap() =
        ApiHelpers.toMap(JSONObject(GsonProvider.gson().toJson(this)))

    companion object {

        private val db = CoreApplication.state.getDatabase()

        fun fromJsonObject(jsonObject: JSONObject) =
            GsonProvider.gson().fromJson<UserProfile>(jsonObject.toString(),
                object : TypeToken<UserProfile>() {}.type)

        fun fromJson(json: String?) =
            GsonProvider.gson().fromJson<UserProfile>(json,
                object : TypeToken<UserProfile>() {}.type)

        private var current: UserProfile? = null

        /** The profile in use, read from storage on first access and shared afterwards. */
        fun getCurrent(): UserProfile = current ?: loadFromStorage().also { current = it }

        fun loadFromStorage(): UserProfile = try {
            // Gson returns null for a missing entry, and malformed JSON throws; both give an empty
            // profile.
            fromJson(db.getString("USER_PROFILE_V4")) ?: UserProfile()
        } catch (e: Exception) {
            UserProfile()
        }
    }

    /**
     * The phone getter's value is saved on its own, already stripped of formatting and "+55", so
     * it can be the fallback when the profile's phone is empty. The stored profile becomes the one in use.
     */
    fun createOrUpdateStorage(): Unit {
        db.putString("MAIN_PHONE_NUMBER", this.phoneNumber)
        db.putString("USER_PROFILE_V4", this.toJson())
        current = this
    }

    /**
     * The phone check goes through the getter, so a saved main number counts as present.
     */
    fun isEmpty(): Boolean =
        name.isNullOrEmpty() || document.isEmpty() || birthDate.isNullOrEmpty() || this.phoneNumber.isEmpty()
}
