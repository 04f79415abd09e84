/*
 * Holds a survey's id and its questions as Gson reads them, with an empty question list when the
 * key is missing.
 */
package com.caltanor.core.model.customreviews

import androidx.annotation.Keep
import com.google.gson.Gson
import java.io.Serializable
import org.json.JSONObject

/**
 * A market's post-order survey.
 */
@Keep
data class CustomReview(
    val id: Int = 0,
    val questions: List<CustomReviewQuestion> = emptyList(),
) : Serializable {
    companion object {
        /**
         * Turns the JSONObject back into text so Gson can map it. Malformed content makes Gson
         * throw.
         */
        fun parse(json: JSONObject): CustomReview = Gson().fromJson(json.toString(), CustomReview::class.java)
    }
}
