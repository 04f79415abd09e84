/*
 * Reports the outcome of saving a shopping list from the cart screen as a long toast. The callback
 * receives one String. A null value means the save succeeded and shows the saved_list resource
 * text. Any other value is an error detail shown inside a fixed message. Both branches go through
 * the shared ToastHolder.currentToast field, so each new toast replaces the toast the app last
 * tracked there.
 */
package app.callbacks2;

import android.content.Context;
import android.widget.Toast;

import com.caltanor.core.activities.CartActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import caltanor.fgl.com.douglas.R;
import app.toast.ToastHolder;

public final class CartSaveListResultHandler extends Lambda implements Function1 {

    public final CartActivity activity;

    public CartSaveListResultHandler(CartActivity cartActivity) {
        super(1);
        this.activity = cartActivity;
    }

    @Override
    public final Object invoke(Object result) {
        String str2 = (String) result;
        if (str2 == null) {
            Context context = this.activity;
            Intrinsics.checkNotNullParameter(context, "context");
            // Replace any toast that is still on screen
            Toast previous = ToastHolder.currentToast;
            if (previous != null) {
                previous.cancel();
            }
            ToastHolder.currentToast = null;
            Toast toast = Toast.makeText(context, context.getString(R.string.saved_list), Toast.LENGTH_LONG);
            ToastHolder.currentToast = toast;
            if (toast != null) {
                toast.show();
            }

        } else {
            CartActivity cartActivity2 = this.activity;
            // Example: an error value of "timeout" produces a message ending in "(timeout)". An
            // empty string is not null, so it also takes this error branch.
            String errorMessage = "Ocorreram erros ao salvar sua lista (" + str2 + ")";
            Intrinsics.checkNotNullParameter(cartActivity2, "context");
            Toast previous = ToastHolder.currentToast;
            if (previous != null) {
                previous.cancel();
            }
            ToastHolder.currentToast = null;
            Toast toast = Toast.makeText(cartActivity2, errorMessage, Toast.LENGTH_LONG);
            ToastHolder.currentToast = toast;
            if (toast != null) {
                toast.show();
            }

        }
        return Unit.INSTANCE;
    }
}
