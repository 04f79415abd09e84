package com.caltanor.core.api.responses

import androidx.annotation.Keep
import com.caltanor.core.products.model.Mix

/**
 * The club-offers API's answer for the featured and personalized sections.
 */
@Keep
data class MixesCRMResponse(
    val offers: Offers = Offers(),
) {
    @Keep
    data class Offers(
        val mixes: List<Mix> = emptyList(),
    )
}
