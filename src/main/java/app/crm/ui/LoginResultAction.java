package app.crm.ui;

import android.app.Dialog;

import com.caltanor.core.activities.crm.LoginCRMActivity;

public final class LoginResultAction extends cf.i_2 implements bf.l_2 {
    public final LoginCRMActivity activity;
    public final String login;

    @Override
    public final Object f(Object result) {
        boolean booleanValue = (Boolean) result;
        // Closes the dialog held in n0_2.L, the slot CrmFocusListener fills, before acting on the
        // result.
        Dialog dialog = com.onesignal.n0_2.L;
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = com.onesignal.n0_2.L;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        // loginInProgress becomes true for both outcomes. True completes the login; false only
        // refreshes the register button.
        this.activity.loginInProgress = true;
        if (booleanValue) {
            LoginCRMActivity.completeLogin(this.activity, this.login);
        } else {
            LoginCRMActivity.updateRegisterButton(this.activity);
        }
        return re.k_2.a;
    }

    public LoginResultAction(LoginCRMActivity loginCRMActivity, String login) {
        super(1);
        this.activity = loginCRMActivity;
        this.login = login;
    }
}
