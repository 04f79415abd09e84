/*
 * Completion callback for saving a user's name. It is invoked with a profile and an error string,
 * and always closes the shared loading dialog first. With no error it runs the optional success
 * action; otherwise it replaces the shared toast with a long error toast. Both the dialog and the
 * toast live in static holders that PhoneAuthActivity also uses.
 */
package auth.phone;

import android.app.Dialog;
import android.widget.Toast;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import com.caltanor.core.model.UserProfile;
import app.ui.EditTextWatchers;

import kotlin.Unit;

import app.toast.ToastHolder;

public final class NameSaveCallback extends Lambda implements Function2 {
    public final PhoneAuthActivity activity;
    public final kotlin.jvm.functions.Function0<Unit> onSuccess;

    public NameSaveCallback(kotlin.jvm.functions.Function0<Unit> onSuccess, PhoneAuthActivity activity) {
        super(2);
        this.onSuccess = onSuccess;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object result, Object errorResult) {
        UserProfile userProfile = (UserProfile) result;
        String error = (String) errorResult;

        // The dialog is dismissed on both outcomes, so a failed save never leaves the spinner on
        // screen.
        Dialog dialog = EditTextWatchers.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = EditTextWatchers.loadingDialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        if (error == null) {
            kotlin.jvm.functions.Function0<Unit> onSuccess = this.onSuccess;
            if (onSuccess != null) {
                onSuccess.invoke();
            }
        } else {
            PhoneAuthActivity activity = this.activity;
            // The earlier toast is cancelled and the holder repointed, so the error message
            // replaces a pending toast instead of queuing behind it.
            Toast toast = ToastHolder.currentToast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.currentToast = null;
            Toast newToast = Toast.makeText(activity, "Ocorreram erros ao salvar seu nome", Toast.LENGTH_LONG);
            ToastHolder.currentToast = newToast;
            if (newToast != null) {
                newToast.show();
            }
        }
        return Unit.INSTANCE;
    }
}
