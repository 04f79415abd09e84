/*
 * Runs a no-argument callback on dialog button clicks; the type code decides whether a missing
 * callback is tolerated.
 */
package app.checkout;

import android.content.DialogInterface;

public final class NullCheckedDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final kotlin.jvm.functions.Function0 callback;

    public NullCheckedDialogClickListener(kotlin.jvm.functions.Function0 $callback, int type) {
        this.type = type;
        this.callback = $callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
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
                    // Any type other than 0 invokes the callback without a null check, so such
                    // listeners must be built with a non-null callback or the click throws
                    // NullPointerException.
                    this.callback.invoke();
                    return;
                }
        }
    }
}
