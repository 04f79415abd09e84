/*
 * Handles the reply to a Pix payment request at order finalization. On success, the returned
 * PixInfo is stored on the CurrentOrder singleton and ConfirmationActivity is opened; the url
 * argument is not used. On error, the message is logged to the API under requestId and then shown
 * both as an alert and through ToastHolder.
 */
package app.callbacks2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import app.api.ApiProvider;
import app.checkout.CallbackDialogClickListener;
import app.toast.ToastHolder;
import com.caltanor.core.activities.ConfirmationActivity;
import com.caltanor.core.activities.OrderFinalizationActivity;
import com.caltanor.core.model.PixInfo;
import com.caltanor.core.singletons.CurrentOrder;
import app.ui.EditTextWatchers;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import caltanor.fgl.com.douglas.R;

public final class PixInfoResultHandler extends Lambda<Unit> implements Function3<String, PixInfo, String, Unit> {
    public final OrderFinalizationActivity activity;
    /**
     * Identifies the order request in the error log sent to the API.
     */
    public final int requestId;

    @Override
    public final Unit invoke(String url, PixInfo pixInfo, String errorMessage) {
        Dialog dialog = EditTextWatchers.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog current = EditTextWatchers.loadingDialog;
            if (current != null) {
                current.dismiss();
            }
        }

        if (errorMessage == null) {
            CurrentOrder.Companion.getInstance().setPixInfo(pixInfo);
            Intent intent = new Intent(this.activity, ConfirmationActivity.class);
            this.activity.startActivity(intent);
        } else {
            // The log is sent before the finishing check, so it goes out even when no alert can be
            // shown.
            ApiProvider.ApiHolder.getApi().sendOrderLog(this.requestId, errorMessage);
            Activity activity = this.activity;
            // For errorMessage "timeout" this reads "Ocorreram erros ao processar seu pagamento
            // (timeout)".
            String message = "Ocorreram erros ao processar seu pagamento (" + errorMessage + ")";
            if (activity != null && !activity.isFinishing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
                builder.setTitle("Erro");
                builder.setMessage(message);
                // The OK button gets a CallbackDialogClickListener with no action.
                builder.setNeutralButton(R.string.ok, new CallbackDialogClickListener(null, 0));
                builder.create().show();
                try {
                    // A failure while showing the toast is only printed, and the alert stays up.
                    ToastHolder.show(activity, message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return Unit.INSTANCE;
    }

    public PixInfoResultHandler(OrderFinalizationActivity activity, int requestId) {
        super(3);
        this.activity = activity;
        this.requestId = requestId;
    }
}
