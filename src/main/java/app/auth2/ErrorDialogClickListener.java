/*
 * Calls S on the activity with the stored error code as the result code and no intent, whichever
 * dialog button was pressed; for example, code 7 becomes result code 7.
 */
package app.auth2;

import android.content.DialogInterface;

import com.firebase.ui.auth.ui.email.EmailLinkCatcherActivity;

public final class ErrorDialogClickListener implements DialogInterface.OnClickListener {
    public final EmailLinkCatcherActivity activity;
    public final int errorCode;

    public ErrorDialogClickListener(EmailLinkCatcherActivity activity, int errorCode) {
        this.activity = activity;
        this.errorCode = errorCode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.S(errorCode, null);
    }
}
