/*
 * Adjusts a bottom sheet dialog as it is shown, with the meaning of the owner set by the mode. In
 * mode 0 the owner must be a Point, and its y value becomes the peek height. In every other mode
 * the owner must be a PrivacyPolicyBottomSheet. The sheet is then sized to 70% of the activity
 * height, expanded, and made impossible to cancel or hide.
 */
package app.checkout3

import android.content.DialogInterface
import android.graphics.Point
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.network.auth.DisplayUtils
import caltanor.fgl.com.douglas.R

class DialogShowListener(
    private val owner: Any,
    private val mode: Int,
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        when (mode) {
            0 -> {
                // The cast throws ClassCastException if the owner does not match the mode.
                val screenSize = owner as Point
                val bottomSheetDialog = dialog as BottomSheetDialog
                bottomSheetDialog.behavior.peekHeight = screenSize.y
            }

            else -> {
                val bottomSheet = owner as PrivacyPolicyBottomSheet
                val bottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheet2 =
                    bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet2 != null) {
                    val behaviour =
                        BottomSheetBehavior.from<View>(
                            bottomSheet2
                        )
                    val layoutParams = bottomSheet2.layoutParams
                    val heightPercent = 0.7
                    val windowHeight: Int = bottomSheet.requireActivity()
                        .let { context ->
                            DisplayUtils.metrics(
                                context
                            ).second
                        }
                    if (layoutParams != null) {
                        // For example, a height of 2000 px gives (2000 * 0.7).toInt() = 1400 px.
                        layoutParams.height = (windowHeight * heightPercent).toInt()
                    }
                    bottomSheet2.layoutParams = layoutParams
                    behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                }
                // With cancelable false, back presses and outside touches do not dismiss the
                // sheet. With hiding off, dragging cannot hide it, so it must be closed from code.
                bottomSheet.isCancelable = false
                bottomSheetDialog.behavior.isHideable = false
            }
        }
    }
}
