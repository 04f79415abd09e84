/*
 * Reports the result of saving a shopping list from ProductDetailActivity. A null error string
 * means success and shows the saved_list message; any other value is shown inside an error
 * message. Both branches first cancel the toast held in ToastHolder and keep the new one there, so
 * the next message can replace it.
 */
package app.callbacks2;

import android.content.Context;
import android.widget.Toast;

import com.caltanor.core.activities.ProductDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.toast.ToastHolder;

public final class ProductDetailSaveListResult extends Lambda implements Function1 {
    public final ProductDetailActivity activity;

    public ProductDetailSaveListResult(ProductDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        String errors = (String) o;
        if (errors == null) {
            Context context = activity;
            Toast previous = ToastHolder.currentToast;
            if (previous != null) {
                previous.cancel();
            }
            ToastHolder.currentToast = null;
            Toast toast = Toast.makeText(context,
                    context.getString(caltanor.fgl.com.douglas.R.string.saved_list), Toast.LENGTH_LONG);
            ToastHolder.currentToast = toast;
            if (toast != null) {
                toast.show();
            }
        } else {
            // For example, an errors value of timeout ends up in parentheses at the end of the
            // message.
            String message = "Ocorreram erros ao salvar sua lista (" + errors + ")";
            Toast previous = ToastHolder.currentToast;
            if (previous != null) {
                previous.cancel();
            }
            ToastHolder.currentToast = null;
            Toast toast = Toast.makeText(activity, message, Toast.LENGTH_LONG);
            ToastHolder.currentToast = toast;
            if (toast != null) {
                toast.show();
            }
        }
        return Unit.INSTANCE;
    }
}
