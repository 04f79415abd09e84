/*
 * Kinds of banner that Gson reads from the lower-case values flipbook, items and link.
 */
package com.caltanor.core.enums

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class BannerKind {
    @SerializedName("flipbook") FLIPBOOK,
    @SerializedName("items") ITEMS,
    @SerializedName("link") LINK,
}
