/*
 * Sizes a bottom sheet dialog as it appears, acting as the DialogInterface.OnShowListener that a
 * BottomSheetDialogFragment installs on its dialog. When shown, it finds the material
 * design_bottom_sheet view and sets its layout height to a fraction of the height that
 * DisplayUtils.metrics reports for the owner's activity. It then forces the behavior to
 * STATE_EXPANDED. The owner fragment is read only for its activity, so the listener must fire
 * while the fragment is attached.
 */
package app.checkout3

import android.content.DialogInterface
import android.graphics.Point
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.network.auth.DisplayUtils
import caltanor.fgl.com.douglas.R

class BottomSheetShowListener(
    private val owner: BottomSheetDialogFragment,
    private val mode: Int,
) : DialogInterface.OnShowListener {
    /** The form Java sheets use: they pass the display size they read, which equals the metrics used here. */
    constructor(displaySize: Point, owner: BottomSheetDialogFragment, mode: Int) : this(owner, mode)

    override fun onShow(dialog: DialogInterface) {
        // Mode 0 uses 90% of the height and leaves hiding as configured. Every other mode value
        // uses 80% and also turns hiding off.
        when (mode) {
            0 -> {
                // The cast throws ClassCastException if the listener is set on a dialog that is
                // not a BottomSheetDialog.
                val bottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheet =
                    bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                // If the dialog has no design_bottom_sheet view, nothing is resized or expanded.
                if (bottomSheet != null) {
                    val behaviour =
                        BottomSheetBehavior.from<View>(
                            bottomSheet
                        )
                    val layoutParams = bottomSheet.layoutParams
                    val heightPercent = 0.9
                    // The second element of the pair from DisplayUtils.metrics is used as the
                    // height in pixels. requireActivity throws IllegalStateException if the
                    // fragment is detached.
                    val windowHeight: Int = owner.requireActivity()
                        .let { context ->
                            DisplayUtils.metrics(
                                context
                            ).second
                        }
                    if (layoutParams != null) {
                        // For example, a height of 2000 px gives (2000 * 0.9).toInt() = 1800 px.
                        layoutParams.height = (windowHeight * heightPercent).toInt()
                    }
                    // Assigning the params back makes the view request a new layout, so the new
                    // height takes effect.
                    bottomSheet.layoutParams = layoutParams
                    // Expanding opens the sheet at its full set height instead of at the peek
                    // height.
                    behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            else -> {
                val bottomSheetDialog = dialog as BottomSheetDialog
                // With hiding off, dragging the sheet down cannot hide it.
                bottomSheetDialog.behavior.isHideable = false
                val bottomSheet =
                    bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behaviour =
                        BottomSheetBehavior.from<View>(
                            bottomSheet
                        )
                    val layoutParams = bottomSheet.layoutParams
                    val heightPercent = 0.8

                    val heightPixels: Int = owner.requireActivity()
                        .let { context ->
                            DisplayUtils.metrics(
                                context
                            ).second
                        }
                    if (layoutParams != null) {
                        // For example, 2000 px gives (2000 * 0.8).toInt() = 1600 px.
                        layoutParams.height = (heightPixels * heightPercent).toInt()
                    }
                    bottomSheet.layoutParams = layoutParams
                    behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }
}
