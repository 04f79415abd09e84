/*
 * Handles the outcome of an automatic login attempt on the CRM login screen as a one-argument
 * Kotlin function that receives a token string or null. A non-null token is saved under
 * IZIO_AUTOLOGIN_TOKEN, the login is stored in LoginSession and the activity's completeLogin runs.
 * A null token shows a toast saying the login or password is invalid. In both cases the shared
 * loading dialog is closed first, so it never stays up over the result.
 */
package app.crm.ui;

import android.app.Dialog;
import android.widget.Toast;

import app.checkout2.LoginSession;
import app.checkout.PreferencesStore;
import app.toast.ToastHolder;
import com.caltanor.core.activities.crm.LoginCRMActivity;
import app.ui.EditTextWatchers;

public final class AutoLoginAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final LoginCRMActivity activity;
    public final String login;

    @Override
    public final Object invoke(Object result) {
        String token = (String) result;
        // Dismisses the dialog held in EditTextWatchers.loadingDialog before handling the result.
        Dialog dialog = EditTextWatchers.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = EditTextWatchers.loadingDialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        // unit doubles as a flag: it stays null only when the token is null, and that choice picks
        // the failure branch below.
        kotlin.Unit unit = null;
        if (token != null) {
            LoginCRMActivity loginCRMActivity = this.activity;
            String userLogin = this.login;
            PreferencesStore prefs = loginCRMActivity.prefs;
            if (prefs != null) {
                prefs.putString("IZIO_AUTOLOGIN_TOKEN", token);
            }
            LoginSession loginSession = LoginSession.Companion;
            LoginSession.login = userLogin;
            LoginCRMActivity.completeLogin(loginCRMActivity, userLogin);
            unit = kotlin.Unit.INSTANCE;
        }
        if (unit == null) {
            LoginCRMActivity loginCRMActivity = this.activity;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginCRMActivity, "context");
            // ToastHolder.currentToast tracks the last toast shown, so cancelling it first means a
            // new message replaces the one on screen instead of queueing behind it.
            Toast currentToast = ToastHolder.currentToast;
            if (currentToast != null) {
                currentToast.cancel();
            }
            ToastHolder.currentToast = null;
            Toast toast = Toast.makeText(loginCRMActivity, "Login ou senha inv\u00e1lida", Toast.LENGTH_LONG);
            ToastHolder.currentToast = toast;
            if (toast != null) {
                toast.show();
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public AutoLoginAction(LoginCRMActivity loginCRMActivity, String login) {
        // super(1) declares the arity of this one-argument lambda.
        super(1);
        this.activity = loginCRMActivity;
        this.login = login;
    }
}
