package com.caltanor.core.api.responses

import androidx.annotation.Keep
import com.caltanor.core.model.PixInfo
import com.google.gson.annotations.SerializedName

/**
 * The payment gateway's answer to an authorization: a PicPay URL or the Pix code to pay.
 */
@Keep
data class MerconnectPayAuthorizeResponse(
    @SerializedName("pic_pay_url") val picPayUrl: String? = null,
    @SerializedName("pix_info") val pixInfo: PixInfo? = null,
)
