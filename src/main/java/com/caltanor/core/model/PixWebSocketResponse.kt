/*
 * Title, message and status strings of a Pix update.
 */
package com.caltanor.core.model

import androidx.annotation.Keep

@Keep
data class PixWebSocketResponse(
  val title: String,
  val message: String,
  val status: String,
) {
  /**
   * An empty companion lets companion extension functions be attached to this type.
   */
  companion object
}
