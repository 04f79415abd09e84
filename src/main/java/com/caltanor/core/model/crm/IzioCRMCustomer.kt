package com.caltanor.core.model.crm

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.crm.CrmOfferCallback
import java.io.Serializable

/**
 * A customer record of the Izio club, in the field names the Izio API uses (they match the keys
 * the profile screen sends back).
 */
@Keep
data class IzioCRMCustomer(
    @SerializedName("cod_pessoa") val id: Int = 0,
    @SerializedName("cod_cpf") val cpf: String? = null,
    @SerializedName("des_email") val email: String? = null,
    @SerializedName("dat_aniversario") val birthDate: String? = null,
    @SerializedName("des_endereco") val street: String? = null,
    @SerializedName("des_nro_endereco") val streetNumber: Int = 0,
    @SerializedName("des_complemento") val complement: String? = null,
    @SerializedName("des_bairro") val neighborhood: String? = null,
    @SerializedName("des_cidade") val city: String? = null,
    @SerializedName("des_estado") val state: String? = null,
    @SerializedName("des_cep") val cep: String? = null,
) : Serializable, CrmOfferCallback
