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
        // This runs in onShow because AlertDialog buttons exist only once the dialog is shown. -1,
        // -2 and -3 are the positive, negative and neutral buttons, and all three get the same app
        // color.
        int color = androidx.core.content.ContextCompat.getColor(cartActivity, R.color.app_color);
        alertDialog.getButton(-1).setTextColor(color);
        alertDialog.getButton(-2).setTextColor(color);
        alertDialog.getButton(-3).setTextColor(color);
    }

    public final CartActivity activity;
    public final AlertDialog dialog;
}
