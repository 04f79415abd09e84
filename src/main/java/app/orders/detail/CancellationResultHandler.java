/*
 * Reports the result of a cancel request. True selects the "cancellation sent" title and text, and
 * false selects the error title and message. Each is shown in an alert dialog with the app's
 * dialog style and a single OK button. The same text is then shown again through ToastHolder. When
 * the activity is finishing, the method returns before either the dialog or the toast appears.
 */
package app.orders.detail;

import com.caltanor.core.orders.activities.OrderDetailActivity;

import androidx.appcompat.app.AlertDialog;

import app.checkout.CallbackDialogClickListener;

import caltanor.fgl.com.douglas.R;

import app.toast.ToastHolder;

public final class CancellationResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final OrderDetailActivity activity;

    @Override
    public final Object invoke(Object value) {
        String title;
        OrderDetailActivity activity;
        String text;
        // Unboxing throws if null is passed, so the caller must supply true or false.
        boolean useDoneEvent = (Boolean) value;
        if (useDoneEvent) {
            activity = this.activity;
            title = activity.getString(R.string.cancelamentoEnviado);
            text = this.activity.getString(R.string.textoCancelamentoEnviado);
            if (activity.isFinishing()) {
                return kotlin.Unit.INSTANCE;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
            builder.setTitle(title);
            builder.setMessage(text);
            builder.setNeutralButton(R.string.ok, new CallbackDialogClickListener(null, 0));
            builder.create().show();
        } else {
            activity = this.activity;
            title = activity.getString(R.string.error);
            text = this.activity.getString(R.string.cancelation_error_message);
            if (activity.isFinishing()) {
                return kotlin.Unit.INSTANCE;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
            builder.setTitle(title);
            builder.setMessage(text);
            builder.setNeutralButton(R.string.ok, new CallbackDialogClickListener(null, 0));
            builder.create().show();
        }
        // Any exception from showing the toast is caught and printed, so a toast failure cannot
        // break the callback after the dialog is already on screen.
        try {
            ToastHolder.show(activity, text);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return kotlin.Unit.INSTANCE;
    }

    public CancellationResultHandler(OrderDetailActivity activity) {
        super(1);
        this.activity = activity;
    }
}
