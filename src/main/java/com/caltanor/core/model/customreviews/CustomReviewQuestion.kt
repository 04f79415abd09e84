package com.caltanor.core.model.customreviews

import androidx.annotation.Keep
import com.caltanor.core.enums.CustomReviewQuestionKind
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A question of a market's post-order survey; selectOptions are the choices of an
 * options-select question.
 */
@Keep
data class CustomReviewQuestion(
    val id: Int = 0,
    val question: String? = null,
    val kind: CustomReviewQuestionKind? = null,
    @SerializedName("select_options") val selectOptions: List<String>? = null,
) : Serializable
