package com.caltanor.core.enums

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * shortName is sent to the zoombox CRM, izioValue to the Izio CRM. toString is the label the
 * profile spinner shows.
 */
@Keep
enum class Gender(val shortName: String, val izioValue: Int, private val label: String) {
    @SerializedName("unknown") UNKNOWN("N", 0, "Não informado"),
    @SerializedName("male") MALE("M", 1, "Masculino"),
    @SerializedName("female") FEMALE("F", 2, "Feminino"),
    @SerializedName("other") OTHER("O", 3, "Outro");

    override fun toString() = label
}
