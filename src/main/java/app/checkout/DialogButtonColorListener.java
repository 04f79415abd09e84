package app.checkout;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import caltanor.fgl.com.douglas.R;

/**
 * Tints the dialog's buttons with R.color.app_color. This runs on show because AlertDialog creates
 * its buttons only then. Both type values do the same.
 */
public final class DialogButtonColorListener implements DialogInterface.OnShowListener {
    public final int type;
    public final Context $context;
    public final AlertDialog $b;

    public DialogButtonColorListener(Context $context2, AlertDialog $b2, int type) {
        this.type = type;
        this.$context = $context2;
        this.$b = $b2;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (type) {
            case 0:
                {
                    Context $context2 = this.$context;
                    AlertDialog $b2 = this.$b;
                    int color = androidx.core.content.ContextCompat.getColor($context2, R.color.app_color);
                    // -1, -2 and -3 are DialogInterface BUTTON_POSITIVE, BUTTON_NEGATIVE and
                    // BUTTON_NEUTRAL. All three get the same color.
                    $b2.getButton(-1).setTextColor(color);
                    $b2.getButton(-2).setTextColor(color);
                    $b2.getButton(-3).setTextColor(color);
                    return;
                }
            default:
                {
                    Context $context2 = this.$context;
                    AlertDialog $b2 = this.$b;
                    int color = androidx.core.content.ContextCompat.getColor($context2, R.color.app_color);
                    $b2.getButton(-1).setTextColor(color);
                    $b2.getButton(-2).setTextColor(color);
                    $b2.getButton(-3).setTextColor(color);
                    return;
                }
        }
    }
}
