/*
 * Configures a bottom sheet dialog when it is shown, and kind selects the branch. Kind 0 resizes
 * an OnlinePaymentFormSheet to a fraction of the displayed height and disables dragging. Kind 1
 * uses a Point's y as the peek height. Every other kind resizes a RecommendedProductsBottomSheet
 * and disables dragging through that fragment.
 */
package app.checkout3

import android.content.DialogInterface
import android.graphics.Point
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.network.auth.DisplayUtils
import caltanor.fgl.com.douglas.R

// kind selects which sheet the target belongs to and how it is laid out on show
class BottomSheetOnShowListener(val target: Any, val kind: Int) :
    DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        when (kind) {
            // 0.8 is applied after truncating to Int, and the result is truncated again. For
            // example, 2001 gives 1600.8, so the height becomes 1600.
            0 -> {
                val fragment = target as OnlinePaymentFormSheet
                val dialog = di as BottomSheetDialog
                dialog.behavior.isDraggable = false
                val layout = dialog.findViewById<View>(R.id.design_bottom_sheet)
                if (layout != null) {
                    val behavior = BottomSheetBehavior.from(layout)
                    val layoutParams = layout.layoutParams
                    // 80% of the screen height
                    val windowHeight =
                        (DisplayUtils.metrics(fragment.requireContext()).second as Number).toInt() * 0.8
                    if (layoutParams != null) {
                        // With null params the height stays unchanged, but the params are still
                        // reassigned and the state is set.
                        layoutParams.height = windowHeight.toInt()
                    }
                    layout.layoutParams = layoutParams
                    behavior.state = 3
                }
            }
            1 -> {
                // Only y is used. The sheet's height itself is not changed here.
                val size = target as Point
                val dialog = di as BottomSheetDialog
                dialog.behavior.isDraggable = false
                dialog.behavior.peekHeight = size.y
            }
            else -> {
                // Any kind other than 0 or 1 lands here, so a target of another type throws
                // ClassCastException.
                val fragment = target as RecommendedProductsBottomSheet
                val bottomSheet =
                    (di as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                    val layoutParams = bottomSheet.layoutParams
                    // 75% of the screen height
                    val windowHeight =
                        (DisplayUtils.metrics(fragment.requireContext()).second as Number).toInt() * 0.75
                    if (layoutParams != null) {
                        layoutParams.height = windowHeight.toInt()
                    }
                    bottomSheet.layoutParams = layoutParams
                    bottomSheetBehavior.state = 3
                }
                // This runs even when the sheet view is not found, and only after the resize, for
                // example 2400 × 0.75 = 1800.
                fragment.setDraggable(false)
            }
        }
    }
}
