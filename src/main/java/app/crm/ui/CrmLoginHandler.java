package app.crm.ui;

import android.app.Activity;

import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.onesignal.n0_2;

import app.checkout2.CrmApiClient;
import app.checkout3.LoadingDialog;
import app.network.auth.AppUtilsKt;
import app.ui.binding.DialogFormBinding;
import bf.l_2;
import cf.i_2;
import g3.b;
import re.k_2;

/**
 * Shows a loading dialog and looks up the CRM customer by the CPF typed in
 * the form; the lookup result is handled by {@link CustomerLookupHandler}.
 */
public final class CrmLoginHandler extends i_2 implements l_2 {
    public final LoginCRMActivity activity;

    public CrmLoginHandler(LoginCRMActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object f(Object o) {
        String password = (String) o;
        Activity act = activity;
        b.k(act, "context");
        // Stored in n0_2.L so the later result handlers can dismiss it. It is not cancelable, so
        // the user cannot back out while the requests run.
        n0_2.L = new LoadingDialog(act, null, 1);
        n0_2.L.setCancelable(false);
        // Showing a dialog on a finishing activity is skipped.
        if (!act.isFinishing()) {
            LoadingDialog loadingDialog = n0_2.L;
            if (loadingDialog != null)
                loadingDialog.show();
        }

        String newPassword;
        // A null argument, as from f(null), becomes an empty password.
        if (password == null) {
            newPassword = "";
        } else {
            newPassword = password;
        }

        DialogFormBinding dialogFormBinding = activity.binding;
        if (dialogFormBinding == null) {
            b.y("binding");
            throw null;
        }

        // Formatting is stripped from the input, and the same CPF value is used for both the
        // lookup and the later login.
        String cpf = AppUtilsKt.stripFormatting(dialogFormBinding.nameInput.getText().toString());
        CrmApiClient.instance.fetchCustomerByCpf(cpf, new CustomerLookupHandler(newPassword, activity, cpf));
        return k_2.a;
    }
}
