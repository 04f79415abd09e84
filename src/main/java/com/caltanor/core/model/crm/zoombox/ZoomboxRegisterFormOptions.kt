package com.caltanor.core.model.crm.zoombox

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The zoombox registration form: which fields to show and the choices of its lists.
 */
@Keep
data class ZoomboxRegisterFormOptions(
    @SerializedName("register_client_field") val registerClientField: RegisterClientField? = null,
    val gender: List<BasicItem>? = null,
    @SerializedName("marital_status") val maritalStatus: List<BasicItem>? = null,
    @SerializedName("family_group_types") val familyGroupTypes: List<BasicItem>? = null,
    val profession: List<BasicItem>? = null,
    @SerializedName("type_person") val typePerson: List<BasicItem>? = null,
    val store: List<TypeStore>? = null,
    @SerializedName("classification_client") val classificationClient: List<BasicItemClassificationClient>? = null,
) : Serializable
