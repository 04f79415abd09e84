package app.crm.ui;

import android.app.Activity;

import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.onesignal.n0_2;

import app.checkout2.CrmApiClient;
import app.checkout3.LoadingDialog;
import bf.l_2;
import cf.i_2;
import g3.b;
import re.k_2;

/**
 * Shows a loading dialog and logs in with the CPF and the password entered
 * in the dialog.
 */
public final class PasswordLoginHandler extends i_2 implements l_2 {
    public final LoginCRMActivity activity;
    public final String cpf;

    public PasswordLoginHandler(LoginCRMActivity activity, String cpf) {
        super(1);
        this.activity = activity;
        this.cpf = cpf;
    }

    @Override
    public final Object f(Object o) {
        String password = (String) o;
        Activity act = activity;
        b.k(act, "context");
        // Stored in n0_2.L so LoginCallback's path can close it. It is not cancelable while the
        // login runs.
        n0_2.L = new LoadingDialog(act, null, 1);
        n0_2.L.setCancelable(false);
        if (!act.isFinishing()) {
            LoadingDialog loadingDialog = n0_2.L;
            if (loadingDialog != null)
                loadingDialog.show();
        }
        // A null password is sent as an empty string.
        CrmApiClient.instance.login(cpf, password == null ? "" : password, new LoginCallback(activity, cpf));
        return k_2.a;
    }
}
