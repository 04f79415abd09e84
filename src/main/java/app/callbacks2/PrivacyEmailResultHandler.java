/*
 * Reports the outcome of sending the user's data by email from the privacy screen. After the
 * shared loading dialog closes, it shows a long toast saying the email was sent, or a support
 * message with the error text appended.
 */
package app.callbacks2;

import android.app.Dialog;
import android.widget.Toast;

import app.toast.ToastHolder;
import com.caltanor.core.activities.PrivacyActivity;
import app.ui.EditTextWatchers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PrivacyEmailResultHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final PrivacyActivity activity;

    @Override
    public final Unit invoke(String errorMessage) {
        Dialog dialog = EditTextWatchers.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog current = EditTextWatchers.loadingDialog;
            if (current != null) {
                current.dismiss();
            }
        }

        Toast toast;
        if (errorMessage == null) {
            PrivacyActivity activity = this.activity;
            // Both branches cancel the toast tracked in ToastHolder and record the new one, so a
            // second result replaces the first instead of stacking on it.
            Toast current = ToastHolder.currentToast;
            if (current != null) {
                current.cancel();
            }
            ToastHolder.currentToast = null;
            toast = Toast.makeText(activity, "Email enviado com sucesso", Toast.LENGTH_LONG);
            ToastHolder.currentToast = toast;
            if (toast != null) {
                toast.show();
            }
        } else {
            PrivacyActivity activity = this.activity;
            // Any non-null errorMessage lands here; for "500" the toast text ends with "(500)".
            String message = "Houve um problema ao enviar seus dados, por favor entre em contato com o suporte. (" + errorMessage + ")";
            Toast current = ToastHolder.currentToast;
            if (current != null) {
                current.cancel();
            }
            ToastHolder.currentToast = null;
            toast = Toast.makeText(activity, message, Toast.LENGTH_LONG);
            ToastHolder.currentToast = toast;
            if (toast != null) {
                toast.show();
            }
        }

        return Unit.INSTANCE;
    }

    public PrivacyEmailResultHandler(PrivacyActivity activity) {
        super(1);
        this.activity = activity;
    }
}
