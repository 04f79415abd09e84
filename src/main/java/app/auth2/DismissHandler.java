/*
 * When the dialog is dismissed, calls the held activity's S with Activity.RESULT_OK and an empty
 * Intent, whatever the dialog was.
 */
package app.auth2;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.firebase.ui.auth.ui.email.RecoverPasswordActivity;

public final class DismissHandler implements DialogInterface.OnDismissListener {
    public final RecoverPasswordActivity activity;

    public DismissHandler(RecoverPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        activity.S(Activity.RESULT_OK, new Intent());
    }
}
