/*
 * Dialog button handler whose behaviour is chosen by type. The three shared instances cover types
 * 0 to 2; every type except 1 cancels the dialog, and type 1 only dismisses it.
 */
package app.callbacks2;

import android.content.DialogInterface;

import com.caltanor.core.activities.CartActivity;

public final class CancelClickListener implements DialogInterface.OnClickListener {

    /**
     * The shared instances hold no state besides type, so one can be attached to any number of
     * dialogs.
     */
    public static final CancelClickListener cancelOnly = new CancelClickListener(0);
    public static final CancelClickListener dismissOnly = new CancelClickListener(1);
    public static final CancelClickListener cancelFallback = new CancelClickListener(2);

    public CancelClickListener(int type) {
        this.type = type;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // cancel also fires the dialog's OnCancelListener before closing it; dismiss closes
        // without that callback.
        switch (this.type) {
            case 0:
                int defaultFlag = CartActivity.defaultFlag;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.cancel();
                break;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                break;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.cancel();
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.cancel();
                break;
        }
    }

    public final int type;
}
