/*
 * Handles the reply to a payment request at order finalization that returns a payment URL. An
 * error is logged to the API under requestId and shown as an alert plus a toast. Success opens
 * ConfirmationActivity with the URL as the picpay_payment_url extra. The pixInfo argument is not
 * read.
 */
package app.callbacks2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import app.api.ApiProvider;
import app.checkout.CallbackDialogClickListener;
import app.toast.ToastHolder;
import com.caltanor.core.activities.ConfirmationActivity;
import com.caltanor.core.activities.OrderFinalizationActivity;
import com.caltanor.core.model.PixInfo;
import app.ui.EditTextWatchers;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import caltanor.fgl.com.douglas.R;

public final class PixPaymentResultHandler extends Lambda<Unit> implements Function3<String, PixInfo, String, Unit> {
    public final OrderFinalizationActivity activity;
    public final int requestId;

    @Override
    public final Unit invoke(String url, PixInfo pixInfo, String errorMessage) {
        // EditTextWatchers.loadingDialog is dismissed first on both paths, so neither the alert nor the next screen opens
        // behind it.
        Dialog dialog = EditTextWatchers.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog current = EditTextWatchers.loadingDialog;
            if (current != null) {
                current.dismiss();
            }
        }

        if (errorMessage != null) {
            // The error is logged before the finishing check, so the API receives it even when the
            // activity is closing and no alert appears.
            ApiProvider.ApiHolder.getApi().sendOrderLog(this.requestId, errorMessage);
            Activity activity = this.activity;
            // An errorMessage of "recusado" gives "Ocorreram erros ao processar seu pagamento
            // (recusado)".
            String message = "Ocorreram erros ao processar seu pagamento (" + errorMessage + ")";
            if (activity != null && !activity.isFinishing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
                builder.setTitle("Erro");
                builder.setMessage(message);
                builder.setNeutralButton(R.string.ok, new CallbackDialogClickListener(null, 0));
                builder.create().show();
                try {
                    // A toast failure is only printed, so the alert already shown stays.
                    ToastHolder.show(activity, message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            Context context = this.activity;
            // This activity is not finished, so it remains beneath the confirmation screen.
            Intent intent = new Intent(context, ConfirmationActivity.class);
            // A null url is sent as an empty string, so the extra is always present on success.
            intent.putExtra("picpay_payment_url", url != null ? url : "");
            context.startActivity(intent);
        }

        return Unit.INSTANCE;
    }

    public PixPaymentResultHandler(OrderFinalizationActivity activity, int requestId) {
        super(3);
        this.activity = activity;
        this.requestId = requestId;
    }
}
