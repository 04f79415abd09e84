package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A notice shown in a dialog; one that should close the app cannot be dismissed.
 */
@Keep
data class AppNotice(
    val description: String? = null,
    @SerializedName("should_close_app") val shouldCloseApp: Boolean = false,
    val image: String? = null,
)
