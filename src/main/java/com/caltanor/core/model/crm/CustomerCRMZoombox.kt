/*
 * Reads the zoombox club customer from an org.json object through Gson; fields the JSON lacks stay
 * null.
 */
package com.caltanor.core.model.crm

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.json.JSONObject

/**
 * The signed-in customer as the zoombox club login returns it.
 */
@Keep
data class CustomerCRMZoombox(
    @SerializedName("full_name") val fullName: String? = null,
    val phone: String? = null,
) : Serializable {

    companion object {
        /**
         * Each call builds a new Gson and parses the text form of the object.
         */
        fun fromJson(json: JSONObject): CustomerCRMZoombox =
            Gson().fromJson(json.toString(), CustomerCRMZoombox::class.java)
    }
}
