/*
 * Pix payment details read by Gson: the QR code and an expiry given both as a Date and as an Int,
 * each nullable.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

@Keep
data class PixInfo(
  @SerializedName("pix_expires_at") val expiresAt: Date?,
  @SerializedName("pix_qr_code") val pixQrCode: String?,
  @SerializedName("pix_expires_in") val expiresIn: Int?,
) : Serializable
