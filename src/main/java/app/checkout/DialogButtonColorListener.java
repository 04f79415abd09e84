/*
 * Tints the positive, negative and neutral buttons of an AlertDialog with the app_color resource
 * once the dialog is shown. It belongs on the dialog as its OnShowListener, because AlertDialog
 * creates its button views only while showing, so getButton would return null if called before
 * show.
 */
package app.checkout;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import caltanor.fgl.com.douglas.R;

public final class DialogButtonColorListener implements DialogInterface.OnShowListener {
    public final int type;
    public final Context $context;
    public final AlertDialog $b;

    public DialogButtonColorListener(Context context, AlertDialog dialog, int type) {
        this.type = type;
        this.$context = context;
        this.$b = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Both type branches resolve the color and tint the buttons identically, so the type code
        // does not change the result.
        switch (type) {
            case 0:
                {
                    Context context = this.$context;
                    AlertDialog dialog = this.$b;
                    // The color is looked up on every show through the Context given at
                    // construction, rather than cached in a field.
                    int color = androidx.core.content.ContextCompat.getColor(context, R.color.app_color);
                    // All three buttons get the same color.
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color);
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(color);
                    dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(color);
                    return;
                }
            default:
                {
                    Context context = this.$context;
                    AlertDialog dialog = this.$b;
                    int color = androidx.core.content.ContextCompat.getColor(context, R.color.app_color);
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color);
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(color);
                    dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(color);
                    return;
                }
        }
    }
}
