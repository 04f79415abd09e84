package app.crm.ui;

import android.app.Dialog;
import android.widget.Toast;

import app.checkout.LoginSession;
import app.checkout.PreferencesStore;
import app.toast.ToastHolder;
import com.caltanor.core.activities.crm.LoginCRMActivity;

public final class AutoLoginAction extends cf.i_2 implements bf.l_2 {
    public final LoginCRMActivity activity;
    public final String login;

    @Override
    public final Object f(Object result) {
        String token = (String) result;
        // Dismisses the dialog held in n0_2.L before handling the result.
        Dialog dialog = com.onesignal.n0_2.L;
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = com.onesignal.n0_2.L;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        // unit stays null only when no token arrived, and that is what selects the error toast
        // below.
        re.k_2 unit = null;
        if (token != null) {
            LoginCRMActivity loginCRMActivity = this.activity;
            String userLogin = this.login;
            PreferencesStore prefs = loginCRMActivity.prefs;
            // The token is saved under IZIO_AUTOLOGIN_TOKEN, skipped if prefs is null.
            // LoginSession.login is set before completeLogin runs.
            if (prefs != null) {
                prefs.putString2("IZIO_AUTOLOGIN_TOKEN", token);
            }
            LoginSession loginSession = LoginSession.Companion;
            LoginSession.login = userLogin;
            LoginCRMActivity.completeLogin(loginCRMActivity, userLogin);
            unit = re.k_2.a;
        }
        if (unit == null) {
            // Every null token, whatever the cause, is reported as an invalid login or password.
            LoginCRMActivity loginCRMActivity = this.activity;
            g3.b.k(loginCRMActivity, "context");
            Toast currentToast = ToastHolder.currentToast;
            if (currentToast != null) {
                currentToast.cancel();
            }
            ToastHolder.currentToast = null;
            Toast toast = Toast.makeText(loginCRMActivity, "Login ou senha inv\u00e1lida", 1);
            ToastHolder.currentToast = toast;
            if (toast != null) {
                toast.show();
            }
        }
        return re.k_2.a;
    }

    public AutoLoginAction(LoginCRMActivity loginCRMActivity, String login) {
        super(1);
        this.activity = loginCRMActivity;
        this.login = login;
    }
}
