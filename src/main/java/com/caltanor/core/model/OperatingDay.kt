/*
 * Models a day's label and its operating times, parsed from a JSON array with Gson. summarize
 * turns those days into display text, one line per day, formatting each time with
 * ApiHelpers.formatTime.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import app.helpers.ApiHelpers
import org.json.JSONArray
import app.util.GsonProvider

@Keep
data class OperatingDay (
    @SerializedName("header")
    val displayName: String,
    @SerializedName("options")
    val operatingTimes: List<OperatingTime>
) {
    companion object {
        fun parse(jsonOperatingDays: JSONArray): List<OperatingDay> {
            // The elvis fallback returns an empty list instead of null when Gson yields null.
            return GsonProvider.gson().fromJson(jsonOperatingDays.toString(),
                object : TypeToken<List<OperatingDay>>() {}.type) ?: emptyList()
        }

        // Lists each day with up to three of its operating times; a null list yields "null".
        fun summarize(operatingDays: List<OperatingDay>?): String {
            val shedule = operatingDays?.let { days ->
                val builder = StringBuilder()
                days.forEach { operatingDay ->
                    builder.append(operatingDay.displayName + " - ")
                    // Example: a day "Seg" with four times prints "Seg - ", then the first three
                    // as "start às end " joined by ", ", then " \n".
                    builder.append(operatingDay.operatingTimes.take(3).map {
                        "${ApiHelpers.formatTime(it.startTime)} às ${ApiHelpers.formatTime(it.endTime)} "
                    }.joinToString(", ") + " \n")
                }
                builder
            }
            return shedule.toString()
        }
    }
}
