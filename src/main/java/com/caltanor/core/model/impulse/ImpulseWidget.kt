package com.caltanor.core.model.impulse

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import org.json.JSONArray

/**
 * A block of recommendations of one page position; impressionUrl reports that it was shown.
 */
@Keep
data class ImpulseWidget(
    @SerializedName("impression_url") val impressionUrl: String? = null,
    val recommendations: List<ImpulseRecommendation> = emptyList(),
) {
    companion object {
        fun fromJsonArray(array: JSONArray): List<ImpulseWidget> =
            Gson().fromJson(array.toString(), object : TypeToken<List<ImpulseWidget>>() {}.type)
    }
}
