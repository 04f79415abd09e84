package app.crm.ui;

import android.app.Activity;

import com.caltanor.core.activities.crm.LoginCRMActivity;
import app.ui.EditTextWatchers;

import app.checkout2.CrmApiClient;
import app.checkout3.LoadingDialog;
import app.network.auth.AppUtilsKt;
import app.ui.binding.DialogFormBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Shows a loading dialog and looks up the CRM customer by the CPF typed in
 * the form; the lookup result is handled by {@link CustomerLookupHandler}.
 */
public final class CrmLoginHandler extends Lambda implements Function1 {
    public final LoginCRMActivity activity;

    public CrmLoginHandler(LoginCRMActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        String password = (String) o;
        Activity act = activity;
        Intrinsics.checkNotNullParameter(act, "context");
        // Stored in EditTextWatchers.loadingDialog so the later result handlers can dismiss it. It is not cancelable, so
        // the user cannot back out while the requests run.
        EditTextWatchers.loadingDialog = new LoadingDialog(act, null, 1);
        EditTextWatchers.loadingDialog.setCancelable(false);
        // Showing a dialog on a finishing activity is skipped.
        if (!act.isFinishing()) {
            LoadingDialog loadingDialog = EditTextWatchers.loadingDialog;
            if (loadingDialog != null)
                loadingDialog.show();
        }

        String newPassword;
        // A null argument, as from invoke(null), becomes an empty password.
        if (password == null) {
            newPassword = "";
        } else {
            newPassword = password;
        }

        DialogFormBinding dialogFormBinding = activity.binding;
        if (dialogFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Formatting is stripped from the input, and the same CPF value is used for both the
        // lookup and the later login.
        String cpf = AppUtilsKt.stripFormatting(dialogFormBinding.mainInput.getText().toString());
        CrmApiClient.instance.fetchCustomerByCpf(cpf, new CustomerLookupHandler(newPassword, activity, cpf));
        return Unit.INSTANCE;
    }
}
