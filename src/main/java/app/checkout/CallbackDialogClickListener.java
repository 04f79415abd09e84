/*
 * Runs an optional no-argument callback when a dialog button is clicked. The type code picks a
 * branch, but both branches behave the same way, and the index of the clicked button is never
 * consulted.
 */
package app.checkout;

import android.content.DialogInterface;

public final class CallbackDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final kotlin.jvm.functions.Function0 callback;

    public CallbackDialogClickListener(kotlin.jvm.functions.Function0 $callback, int type) {
        this.type = type;
        this.callback = $callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Either branch tolerates a null callback; the click then does nothing beyond the dialog's
        // own default handling, such as dismissal for standard AlertDialog buttons.
        switch (type) {
            case 0:
                {
                    kotlin.jvm.functions.Function0 function0 = this.callback;
                    if (function0 != null) {
                        function0.invoke();
                    }
                    return;
                }
            default:
                {
                    kotlin.jvm.functions.Function0 function0 = this.callback;
                    if (function0 != null) {
                        function0.invoke();
                    }
                    return;
                }
        }
    }
}
