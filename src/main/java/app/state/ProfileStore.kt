package app.state

import app.core.CoreApplication
import com.google.gson.Gson

/**
 * The customer's details as sign-in and checkout collect them (name, document, e-mail, phones,
 * order note, push ids). One instance, kept in preferences under "PROFILE_STORE" by save().
 */
class ProfileStore {
    @JvmField var name: String? = null
    @JvmField var document: String? = null
    @JvmField var email: String? = null
    @JvmField var phone: String? = null
    @JvmField var secondaryPhone: String? = null
    @JvmField var phoneDigits: String? = null
    @JvmField var note: String? = null
    @JvmField var pushUserId: String? = null
    @JvmField var pushToken: String? = null
    @JvmField var stateRegistration: String? = null
    @JvmField var exemptedFromStateRegistration: Boolean = false

    /** The saved address profile picked in the personal-data sheet; not stored. */
    @Transient @JvmField var selectedProfile: Any? = null

    fun save() {
        CoreApplication.state.getDatabase().putString("PROFILE_STORE", Gson().toJson(this))
    }

    /** The customer part of an order request ("client_attributes"). */
    fun getClientAttributes(): Map<String, Any?> = mapOf(
        "name" to name,
        "cpf" to document,
        "email" to email,
        "phone" to phone,
        "secondary_phone" to secondaryPhone,
        "note" to note,
        "player_id" to pushUserId,
    )

    companion object {
        private var instance: ProfileStore? = null

        /** The shared instance, read from preferences on first use. */
        @JvmStatic
        fun getInstance(): ProfileStore = instance ?: load().also { instance = it }

        private fun load(): ProfileStore = try {
            Gson().fromJson(CoreApplication.state.getDatabase().getString("PROFILE_STORE"), ProfileStore::class.java) ?: ProfileStore()
        } catch (e: Exception) {
            ProfileStore()
        }
    }
}
