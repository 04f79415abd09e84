package com.caltanor.core.model.crm.zoombox

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Display settings of each field of the zoombox registration form.
 */
@Keep
data class RegisterClientField(
    val aggrement: BasicFieldItem? = null,
    val cep: BasicFieldItem? = null,
    val city: BasicFieldItem? = null,
    val classification: BasicFieldItem? = null,
    val complement: BasicFieldItem? = null,
    @SerializedName("confirm_email") val confirmEmail: BasicFieldItem? = null,
    @SerializedName("confirm_password") val confirmPassword: BasicFieldItem? = null,
    @SerializedName("cpf_cnpj") val cpfCnpj: BasicFieldItem? = null,
    @SerializedName("date_birth") val dateBirth: BasicFieldItem? = null,
    @SerializedName("document_rg") val documentRG: BasicFieldItem? = null,
    val email: BasicFieldItem? = null,
    @SerializedName("family_group") val familyGroup: BasicFieldItem? = null,
    val gender: BasicFieldItem? = null,
    @SerializedName("marital_status") val maritalStatus: BasicFieldItem? = null,
    val name: BasicFieldItem? = null,
    val neighborhood: BasicFieldItem? = null,
    val number: BasicFieldItem? = null,
    val observation: BasicFieldItem? = null,
    val password: BasicFieldItem? = null,
    @SerializedName("privacy_policy") val privacyPolicy: BasicFieldItem? = null,
    val profession: BasicFieldItem? = null,
    @SerializedName("receive_notification") val receiveNotification: BasicFieldItem? = null,
    @SerializedName("receive_offer") val receiveOffer: BasicFieldItem? = null,
    @SerializedName("social_reason") val socialReason: BasicFieldItem? = null,
    val state: BasicFieldItem? = null,
    val store: BasicFieldItem? = null,
    val street: BasicFieldItem? = null,
    val telephone: BasicFieldItem? = null,
    @SerializedName("type_person") val typePerson: BasicFieldItem? = null,
) : Serializable
