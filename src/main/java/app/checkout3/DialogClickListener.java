package app.checkout3;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Click listener shared by two buttons of a PhoneSheet, with kind choosing the action.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final PhoneSheet owner;

    public DialogClickListener(PhoneSheet phoneSheet, int n) {
        this.kind = n;
        this.owner = phoneSheet;
    }

    /**
     * Kind 0 only dismisses the dialog. Any other kind first runs the sheet's onAction callback
     * when one is set, then dismisses, so the callback runs while the sheet is still showing.
     */
    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                Dialog dialog = this.owner;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                break;
            default:
                PhoneSheet phoneSheet = this.owner;
                Intrinsics.checkNotNullParameter(phoneSheet, "this$0");
                Function0<Unit> listener = phoneSheet.onAction;
                if (listener != null) {
                    listener.invoke();
                }
                phoneSheet.dismiss();
                break;
        }
    }
}
