/*
 * Sizes or pins a bottom sheet dialog as it is shown, with the type of the owner set by the mode.
 * Mode 0 expects a BannerBottomSheet and uses 90% of the activity height. Mode 1 expects a
 * ProductOfferBottomSheet and uses 50%. In both cases the design_bottom_sheet view gets that
 * height and the sheet is expanded. Every other mode expects a Point, turns hiding off and uses
 * the point's y as the peek height.
 */
package app.checkout3

import android.content.DialogInterface
import android.graphics.Point
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.network.auth.DisplayUtils
import caltanor.fgl.com.douglas.R

class SheetShowListener(
    private val owner: Any,
    private val mode: Int,
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        when (mode) {

            0 -> {
                // The cast throws ClassCastException if the owner does not match the mode.
                val bannerBottomSheet = owner as BannerBottomSheet
                val bottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheet =
                    bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behaviour =
                        BottomSheetBehavior.from<View>(
                            bottomSheet
                        )
                    val layoutParams = bottomSheet.layoutParams
                    val heightPercent = 0.9
                    // requireActivity throws IllegalStateException if the banner sheet is
                    // detached. Mode 1 below reads the nullable activity instead.
                    val windowHeight: Int = bannerBottomSheet.requireActivity()
                        .let { context ->
                            DisplayUtils.metrics(
                                context
                            ).second
                        }
                    if (layoutParams != null) {
                        // For example, a height of 2000 px gives 1800 px.
                        layoutParams.height = (windowHeight * heightPercent).toInt()
                    }
                    bottomSheet.layoutParams = layoutParams
                    behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            1 -> {
                val productOfferBottomSheet = owner as ProductOfferBottomSheet
                val bottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheet =
                    bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behaviour =
                        BottomSheetBehavior.from<View>(
                            bottomSheet
                        )
                    val layoutParams = bottomSheet.layoutParams
                    val heightPercent = 0.5
                    // If the fragment has no activity, windowHeight is null.
                    val windowHeight = productOfferBottomSheet.activity?.let { context ->
                        DisplayUtils.metrics(
                            context
                        ).second
                    }
                    if (layoutParams != null) {
                        // For example, 2000 px gives 1000 px. A null windowHeight sets the height
                        // to 0.
                        layoutParams.height =
                            windowHeight?.times(heightPercent)?.toInt() ?: 0
                    }
                    bottomSheet.layoutParams = layoutParams
                    behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            else -> {
                val screenSize = owner as Point
                val bottomSheetDialog = dialog as BottomSheetDialog
                bottomSheetDialog.behavior.isHideable = false
                // The collapsed sheet shows screenSize.y pixels, and with hiding off it cannot be
                // dragged away.
                bottomSheetDialog.behavior.peekHeight = screenSize.y
            }
        }
    }
}
