/*
 * Dialog button listener that cancels the dialog it is attached to. PRIMARY (kind 0) and SECONDARY
 * (kind 1) are shared instances, and both kinds take the same cancel action.
 */
package app.callbacks2;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import com.caltanor.core.activities.ProductDetailActivity;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public static final CancelDialogListener PRIMARY = new CancelDialogListener(0);
    public static final CancelDialogListener SECONDARY = new CancelDialogListener(1);
    public final int kind;

    public CancelDialogListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                int i2 = ProductDetailActivity.DEFAULT_POSITION;
                // checkNotNullParameter throws a NullPointerException naming "dialog" if the
                // dialog interface is null, so cancel is only reached with a real dialog.
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                dialogInterface.cancel();
                return;
            default:
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                dialogInterface.cancel();
                return;
        }
    }
}
