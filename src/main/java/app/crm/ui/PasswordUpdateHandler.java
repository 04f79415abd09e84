package app.crm.ui;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.caltanor.core.activities.crm.LoginCRMActivity;
import app.ui.EditTextWatchers;

import app.checkout2.CrmApiClient;
import app.toast.ToastHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Result of the password creation request. On success logs in with the new
 * password; on error dismisses the progress dialog and shows a Toast.
 */
public final class PasswordUpdateHandler extends Lambda implements Function1 {
    /**
     * Set by the caller from the CPF typed in the form; used unchanged for the login after a
     * successful update.
     */
    public final LoginCRMActivity activity;
    public final String cpf;
    public final String password;

    public PasswordUpdateHandler(LoginCRMActivity activity, String cpf, String password) {
        super(1);
        this.activity = activity;
        this.cpf = cpf;
        this.password = password;
    }

    @Override
    public final Object invoke(Object error) {
        // A non-null argument means the password update failed. No login is tried then, and the
        // loading dialog in EditTextWatchers.loadingDialog is closed.
        if (error != null) {
            Dialog prog = EditTextWatchers.loadingDialog;
            if (prog != null && prog.isShowing()) {
                Dialog current = EditTextWatchers.loadingDialog;
                if (current != null) current.dismiss();
            }
            Context ctx = activity;
            Intrinsics.checkNotNullParameter(ctx, "context");

            // The previous Toast is cancelled first so messages do not queue. The new one is kept
            // in ToastHolder so the next message can cancel it.
            Toast toast = ToastHolder.currentToast;
            if (toast != null) toast.cancel();
            ToastHolder.currentToast = null;

            Toast newToast = Toast.makeText(ctx, "Ocorreram erros ao atualizar sua senha.", Toast.LENGTH_LONG);
            ToastHolder.currentToast = newToast;
            if (newToast != null) newToast.show();
            return Unit.INSTANCE;
        }
        // On success, log in with the same CPF and the password just created.
        CrmApiClient.instance.loginWithCpf(cpf, password, new AutoLoginAction(activity, cpf));
        return Unit.INSTANCE;
    }
}
