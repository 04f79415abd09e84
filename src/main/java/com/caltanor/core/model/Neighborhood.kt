/*
 * Pairs an id with a name read from the JSON key "name", which toString returns.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Neighborhood(val id: Int, @SerializedName("name") val nome: String){
    override fun toString(): String {
        return nome
    }
}
