package app.ui;

import android.app.Activity;

import com.caltanor.core.activities.EditProfileActivity;

import app.toast.ToastHolder;

/**
 * Reports a club save's answer on the UI thread (kind 2, the profile screen): no message means the
 * save went through and the club login finishes; a message is shown as the save's error.
 */
public final class MessageRunnable implements Runnable {
    public final String message;
    public final Activity activity;
    public final int kind;

    public MessageRunnable(String message, Activity activity, int kind) {
        this.message = message;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (EditTextWatchers.loadingDialog != null && EditTextWatchers.loadingDialog.isShowing()) {
            EditTextWatchers.loadingDialog.dismiss();
        }
        if (message == null && activity instanceof EditProfileActivity) {
            EditProfileActivity.finishCrmLogin((EditProfileActivity) activity);
        } else if (message != null) {
            ToastHolder.show(activity, "Ocorreram erros ao salvar seus dados! (" + message + ')');
        }
    }
}
