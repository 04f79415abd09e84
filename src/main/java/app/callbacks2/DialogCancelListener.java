/*
 * Dialog button listener with two shared instances chosen by type: CANCEL (type 0) cancels the
 * dialog on click, and NOOP (type 1) ignores the click.
 */
package app.callbacks2;

import android.content.DialogInterface;

import com.caltanor.core.activities.OrderEditingCheckoutActivity;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public static final DialogCancelListener CANCEL;
    public static final DialogCancelListener NOOP;
    /**
     * 0 cancels the dialog on click; every other value leaves onClick doing nothing.
     */
    public final int type;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (this.type == 0) {
            int i2 = OrderEditingCheckoutActivity.INITIAL_VALUE;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
            dialogInterface.cancel();
        }
    }

    static {
        DialogCancelListener dialogCancelListener = new DialogCancelListener(0);
        CANCEL = dialogCancelListener;
        NOOP = new DialogCancelListener(1);
    }

    public DialogCancelListener(int i) {
        this.type = i;
    }
}
