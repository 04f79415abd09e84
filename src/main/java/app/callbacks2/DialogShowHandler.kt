/*
 * Runs when a dialog first appears and either recolors an alert dialog's three buttons or sets a
 * bottom sheet's collapsed height from a screen-size point. Target and owner are cast by mode and
 * must match it.
 */
package app.callbacks2

import android.content.DialogInterface
import android.graphics.Point
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.caltanor.core.activities.ProductDetailActivity
import app.checkout3.PaymentAmountSheet
import caltanor.fgl.com.douglas.R
import app.ui.util.ViewFinder

// mode 0 tints the buttons of an alert dialog, any other mode sizes a bottom sheet
public class DialogShowHandler(
    val target: Any?,
    val owner: Any?,
    val mode: Int
) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        when (mode) {
            0 -> {
                val activity = target as ProductDetailActivity
                val alertDialog = owner as AlertDialog
                val color = ContextCompat.getColor(activity, R.color.app_color)
                // The positive, negative and neutral buttons all get the app color.
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color)
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(color)
                alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(color)
            }
            else -> {
                val size = target as Point
                val sheet = owner as PaymentAmountSheet
                // The dialog argument itself must be a BottomSheetDialog here, while the sheet
                // object is only used for its context.
                val bottomSheetDialog = dialog as BottomSheetDialog
                bottomSheetDialog.behavior.isFitToContents = false
                // The peek height is the point's y minus 24 dp in pixels; with y at 1920 and 24 dp
                // as 72 px, it is 1848.
                bottomSheetDialog.behavior.peekHeight = size.y - ViewFinder.dpToPx(24, sheet.requireContext())
            }
        }
    }
}
