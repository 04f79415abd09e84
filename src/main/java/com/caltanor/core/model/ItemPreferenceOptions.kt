/*
 * Holds a question and its answer options; it is Serializable so it can be passed whole.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ItemPreferenceOptions(
    val question:String,
    val options:List<String>
):Serializable
