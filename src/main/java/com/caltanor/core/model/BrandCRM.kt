/*
 * Describes one CRM connection for a brand, read by Gson from snake_case JSON keys and
 * Java-serializable so an instance can be written to an object stream.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * Both Date fields also serialize, since java.util.Date is Serializable; how Gson parses them
 * depends on the date format of the Gson instance used.
 */
@Keep
data class BrandCRM(
    val id: Int,
    val crm: String,
    @SerializedName("external_id")
    val externalId: Int,
    val name: String,
    @SerializedName("brand_id")
    val brandId: Int,
    val active: Boolean,
    @SerializedName("base_url")
    val baseUrl: String,
    val key: String,
    val secret: String,
    @SerializedName("created_at")
    val createdAt: Date,
    @SerializedName("updated_at")
    val updatedAt: Date
) : Serializable {

    /**
     * The empty companion object lets other code declare extension functions on
     * BrandCRM.Companion.
     */
    companion object {}
}
