/*
 * Answer kinds of a custom review question, which Gson maps from text, scale and options_select.
 */
package com.caltanor.core.enums

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class CustomReviewQuestionKind {
    @SerializedName("text") TEXT,
    @SerializedName("scale") SCALE,
    @SerializedName("options_select") OPTIONS_SELECT,
}
