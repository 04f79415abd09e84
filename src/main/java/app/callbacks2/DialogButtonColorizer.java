package app.callbacks2;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.activities.CartActivity;

import caltanor.fgl.com.douglas.R;

public final class DialogButtonColorizer implements DialogInterface.OnShowListener {

    public DialogButtonColorizer(CartActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface shownDialog) {
        CartActivity cartActivity = this.activity;
        AlertDialog alertDialog = this.dialog;
        int defaultFlag = CartActivity.defaultFlag;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alertDialog, "$b");
        // This runs in onShow because AlertDialog buttons exist only once the dialog is shown. The
        // positive, negative and neutral buttons all get the same app color.
        int color = androidx.core.content.ContextCompat.getColor(cartActivity, R.color.app_color);
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color);
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(color);
        alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(color);
    }

    public final CartActivity activity;
    public final AlertDialog dialog;
}
