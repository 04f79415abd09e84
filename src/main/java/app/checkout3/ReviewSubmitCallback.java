package app.checkout3;

import android.widget.Toast;

import app.toast.ToastHolder;

/**
 * Result of posting an order rating: null means saved, so the dialog closes and the store's custom
 * review (onConfirm) follows; otherwise the error is shown and the dialog stays.
 */
public final class ReviewSubmitCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ConfirmDialog dialog;

    public ReviewSubmitCallback(ConfirmDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object p1) {
        String error = (String) p1;
        if (error == null) {
            dialog.dismiss();
            ToastHolder.show(dialog.getContext(), dialog.getContext().getString(caltanor.fgl.com.douglas.R.string.rate_order_sent));
            if (dialog.onConfirm != null) {
                dialog.onConfirm.invoke();
            }
        } else {
            Toast.makeText(dialog.getContext(), error, Toast.LENGTH_LONG).show();
        }
        return kotlin.Unit.INSTANCE;
    }
}
