/*
 * Handles the result of sending a list invite. It always closes the shared loading dialog first. A
 * null error reloads the list and shows a short "invite sent" toast. Otherwise it shows a short
 * toast with the error text in parentheses. Both toasts use ToastHolder, so a new one replaces any
 * toast still on screen.
 */
package app.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.caltanor.core.activities.ProductListDetailActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import caltanor.fgl.com.douglas.R;
import app.toast.ToastHolder;
import app.ui.EditTextWatchers;

public final class InviteResultHandler extends Lambda implements Function1 {
    public final ProductListDetailActivity activity;

    public InviteResultHandler(ProductListDetailActivity productListDetailActivity) {
        super(1);
        this.activity = productListDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // The loading dialog is static in EditTextWatchers, so whatever screen opened it is closed
        // here.
        Dialog dialog = EditTextWatchers.loadingDialog;

        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = EditTextWatchers.loadingDialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        Context context;
        String str3;
        // A null argument means success. Any other string is treated as the error description.
        if (str == null) {
            ProductListDetailActivity acty = this.activity;
            int flags = ProductListDetailActivity.INITIAL_INDEX;
            // The list is reloaded so the screen shows the result of the invite.
            acty.loadList();
            // The application context is used for the toast instead of the activity itself.
            context = this.activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(context, "applicationContext");

            Toast current = ToastHolder.currentToast;
            // Any toast still showing is cancelled before the new one is created, so toasts do not
            // queue up.
            if (current != null) {
                current.cancel();
            }
            ToastHolder.currentToast = null;
            Toast toast = Toast.makeText(context, context.getString(R.string.conviteEnviado), Toast.LENGTH_SHORT);
            // The new toast is stored in ToastHolder so that the next toast, from this or any
            // other handler, can cancel it.
            ToastHolder.currentToast = toast;
            if (toast != null) {
                toast.show();
            }

        } else {
            context = this.activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(context, "applicationContext");

            // For example, an error "timeout" produces the message ending in "(timeout)".
            str3 = "Ocorreram erros ao enviar o convite (" + str + ")";
            Toast current = ToastHolder.currentToast;
            if (current != null) {
                current.cancel();
            }
            ToastHolder.currentToast = null;

            Toast toast = Toast.makeText(context, str3, Toast.LENGTH_SHORT);
            ToastHolder.currentToast = toast;
            if (toast != null) {
                toast.show();
            }

        }
        return Unit.INSTANCE;
    }
}
