/*
 * Handles the outcome of an order's antifraud check as a two-argument Kotlin function: the first
 * argument is an error string and the second an AntifraudStatus. The countdown on
 * OrderFinalizationActivity is hidden first in every case. An error is logged to the API under the
 * order code and shown in a dialog whose OK button closes the activity through
 * OrderFinalizationCloseAction. A REPROVED status shows a rejection dialog with
 * PaymentRejectedAction and logs the purchase. APPROVED goes straight to confirmation, while a
 * null or any other status first marks the market as pending.
 */
package app.callbacks2;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.activities.OrderFinalizationActivity;
import com.caltanor.core.enums.AntifraudStatus;

import app.api.ApiProvider;
import app.checkout.CallbackDialogClickListener;
import app.checkout2.ShopAnalytics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import caltanor.fgl.com.douglas.R;
import app.toast.ToastHolder;

public final class AntifraudResultHandler extends Lambda implements Function2 {
    public final OrderFinalizationActivity activity;
    /**
     * Order code sent with the error log; it is read only on the error path.
     */
    public final int code;

    public AntifraudResultHandler(OrderFinalizationActivity activity, int code) {
        super(2);
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        String error = (String) o;
        AntifraudStatus status = (AntifraudStatus) o1;
        OrderFinalizationActivity.hideCountdown(activity);

        // The error wins: when it is non-null, the status is never looked at.
        if (error != null) {
            ApiProvider.ApiHolder.getApi().sendOrderLog(code, error);

            String errorTitle = activity.getString(R.string.erro);
            String errorMessage = activity.getString(R.string.erroAntifraud);
            OrderFinalizationCloseAction onOk = new OrderFinalizationCloseAction(activity);
            // The dialog and toast are skipped when the activity is already finishing, but the
            // order log above is sent either way.
            if (!activity.isFinishing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
                builder.setTitle(errorTitle);
                builder.setMessage(errorMessage);
                builder.setNeutralButton(R.string.ok, new CallbackDialogClickListener(onOk, 0));
                builder.create().show();
                // A failing toast is only printed, so the dialog already shown stays up.
                try {
                    ToastHolder.show(activity, errorMessage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // A null status is handled before the switch because switching on a null enum throws
            // NullPointerException; it ends the same way as the default case.
            if (status == null) {
                activity.isMarketPending = true;
                OrderFinalizationActivity.goToConfirmation(activity);
                return Unit.INSTANCE;
            }

            switch (status) {
                case APPROVED:
                    OrderFinalizationActivity.goToConfirmation(activity);
                    break;
                case REPROVED: {
                    String message = activity.getString(R.string.pagamentoNaoAprovado);
                    PaymentRejectedAction onOk = new PaymentRejectedAction(activity);
                    if (!activity.isFinishing()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity,
                                R.style.AppCompatAlertDialogStyle);
                        builder.setTitle("Erro");
                        builder.setMessage(message);
                        builder.setNeutralButton(R.string.ok, new CallbackDialogClickListener(onOk, 0));
                        builder.create().show();
                        try {
                            ToastHolder.show(activity, message);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // This is logged even when the activity is finishing and no dialog was shown.
                    ShopAnalytics.INSTANCE.logPurchase(activity, AntifraudStatus.REPROVED);
                    break;
                }
                default:
                    activity.isMarketPending = true;
                    OrderFinalizationActivity.goToConfirmation(activity);
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
