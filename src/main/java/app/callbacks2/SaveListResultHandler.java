/*
 * Reports the outcome of saving the cart as a list. A null argument means success and shows the
 * saved_list string resource as a long toast. Any other string is shown inside an error message.
 * Both toasts go through ToastHolder, so a new toast first cancels the one still showing, and then
 * becomes the one the next toast will cancel.
 */
package app.callbacks2;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.caltanor.core.activities.CartActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import caltanor.fgl.com.douglas.R;
import app.toast.ToastHolder;

public final class SaveListResultHandler extends Lambda implements Function1 {
    public final CartActivity activity;

    public SaveListResultHandler(CartActivity cartActivity) {
        super(1);
        this.activity = cartActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Context context;
        String str;
        String str2 = (String) obj;
        // A null error means the save succeeded. Any non-null value, including an empty string,
        // takes the error branch.
        if (str2 == null) {
            // The cart activity itself serves as the toast context, unlike the invite handler,
            // which uses the application context.
            context = this.activity;
            Intrinsics.checkNotNullParameter(context, "context");

            Toast current = ToastHolder.currentToast;
            if (current != null) {
                current.cancel();
            }
            ToastHolder.currentToast = null;
            // The success text is read from resources through the same context, so it follows the
            // app's locale.
            Toast toast = Toast.makeText(context, context.getString(R.string.saved_list), Toast.LENGTH_LONG);
            ToastHolder.currentToast = toast;
            if (toast != null) {
                toast.show();
            }
        } else {
            context = this.activity;
            // The error is wrapped in parentheses; for example, "network" ends the message with
            // "(network)".
            str = "Ocorreram erros ao salvar sua lista (" + str2 + ")";
            Intrinsics.checkNotNullParameter(context, "context");

            Toast current = ToastHolder.currentToast;
            if (current != null) {
                current.cancel();
            }
            ToastHolder.currentToast = null;
            Toast toast = Toast.makeText(context, str, Toast.LENGTH_LONG);
            // The toast is stored before show is called, so the holder already points at it while
            // it is visible.
            ToastHolder.currentToast = toast;
            if (toast != null) {
                toast.show();
            }
        }

        return Unit.INSTANCE;
    }
}
