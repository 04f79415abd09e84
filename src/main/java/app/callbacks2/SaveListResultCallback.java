/*
 * Reports the outcome of saving a list with a toast, using the shared ToastHolder.currentToast
 * slot so this path never stacks toasts. Any previous toast is cancelled and cleared, then the new
 * one is created, stored and shown.
 */
package app.callbacks2;

import android.content.Context;
import android.widget.Toast;

import app.toast.ToastHolder;

import com.caltanor.core.activities.ProductDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import caltanor.fgl.com.douglas.R;

/**
 * Shows a toast with the result of saving a product list; a non-null argument is the error.
 */
public final class SaveListResultCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public final ProductDetailActivity activity;

    @Override
    public final Unit invoke(String error) {
        // Null means success and shows the saved-list string resource; otherwise the error text
        // goes into the fixed message.
        if (error == null) {
            Context context = this.activity;
            Toast previousToast = ToastHolder.currentToast;
            if (previousToast != null) {
                previousToast.cancel();
            }
            // The slot is cleared before the new toast is built, so it never keeps pointing at the
            // cancelled one.
            ToastHolder.currentToast = null;
            Toast toast = Toast.makeText(context, context.getString(R.string.saved_list), Toast.LENGTH_LONG);
            ToastHolder.currentToast = toast;
            if (toast != null) {
                toast.show();
            }
        } else {
            ProductDetailActivity context = this.activity;
            // The error is placed inside parentheses: an error of "timeout" ends the message with
            // "(timeout)".
            String message = "Ocorreram erros ao salvar sua lista (" + error + ")";
            Toast previousToast = ToastHolder.currentToast;
            if (previousToast != null) {
                previousToast.cancel();
            }
            ToastHolder.currentToast = null;
            Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
            ToastHolder.currentToast = toast;
            if (toast != null) {
                toast.show();
            }
        }
        return Unit.INSTANCE;
    }

    public SaveListResultCallback(ProductDetailActivity activity) {
        super(1);
        this.activity = activity;
    }
}
