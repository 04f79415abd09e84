package app.crm.ui;

import android.app.Activity;

import com.caltanor.core.activities.crm.LoginCRMActivity;
import app.ui.EditTextWatchers;

import app.checkout2.CrmApiClient;
import app.checkout3.LoadingDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Shows a loading dialog and logs in with the CPF and the password entered
 * in the dialog.
 */
public final class PasswordLoginHandler extends Lambda implements Function1 {
    public final LoginCRMActivity activity;
    public final String cpf;

    public PasswordLoginHandler(LoginCRMActivity activity, String cpf) {
        super(1);
        this.activity = activity;
        this.cpf = cpf;
    }

    @Override
    public final Object invoke(Object o) {
        String password = (String) o;
        Activity act = activity;
        Intrinsics.checkNotNullParameter(act, "context");
        // Stored in EditTextWatchers.loadingDialog so AutoLoginAction's path can close it. It is not
        // cancelable while the login runs.
        EditTextWatchers.loadingDialog = new LoadingDialog(act, null, 1);
        EditTextWatchers.loadingDialog.setCancelable(false);
        if (!act.isFinishing()) {
            LoadingDialog loadingDialog = EditTextWatchers.loadingDialog;
            if (loadingDialog != null)
                loadingDialog.show();
        }
        // A null password is sent as an empty string.
        CrmApiClient.instance.loginWithCpf(cpf, password == null ? "" : password, new AutoLoginAction(activity, cpf));
        return Unit.INSTANCE;
    }
}
