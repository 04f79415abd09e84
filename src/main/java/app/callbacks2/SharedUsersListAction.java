/*
 * Handles a fetch of the user names for a product list. It first dismisses the shared loading
 * dialog. On success it shows an alert that lists each name with an OK button. On error it shows a
 * long toast instead.
 */
package app.callbacks2;

import android.app.Dialog;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.activities.ProductListDetailActivity;
import app.ui.EditTextWatchers;

import java.util.List;

import app.checkout.CallbackDialogClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import caltanor.fgl.com.douglas.R;
import app.toast.ToastHolder;

public final class SharedUsersListAction extends Lambda implements Function2 {
    public final ProductListDetailActivity productListDetail;

    public SharedUsersListAction(ProductListDetailActivity productListDetailActivity) {
        super(2);
        this.productListDetail = productListDetailActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        String str = (String) obj2;
        // users must be non-null even on error; a null list throws here, before the loading dialog
        // is dismissed.
        Intrinsics.checkNotNullParameter(list, "users");
        Dialog dialog = EditTextWatchers.loadingDialog;
        if (dialog != null) {
            boolean isShowing = dialog.isShowing();
            if (isShowing) {
                Dialog dialog2 = EditTextWatchers.loadingDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
            }
        }
        if (str == null) {
            ProductListDetailActivity productListDetailActivity = this.productListDetail;
            String string = productListDetailActivity.getString(R.string.listaCompartilhadaCom);
            // A finishing activity cannot host the dialog, so the list is dropped without
            // feedback.
            if (!productListDetailActivity.isFinishing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(productListDetailActivity, R.style.AppCompatAlertDialogStyle);
                builder.setTitle(string);
                ArrayAdapter arrayAdapter = new ArrayAdapter(productListDetailActivity, android.R.layout.simple_list_item_1);
                // Each element is cast to String, so a non-string element throws
                // ClassCastException. An empty list gives a dialog with only the title and the OK
                // button.
                for (Object add : list) {
                    arrayAdapter.add((String) add);
                }
                // The positive button gets a CallbackDialogClickListener built with null and 1,
                // while taps on list rows go to DialogCancelListener.NOOP.
                builder.setPositiveButton(R.string.ok, new CallbackDialogClickListener(null, 1));
                builder.setAdapter(arrayAdapter, DialogCancelListener.NOOP);
                builder.show();
            }
        } else {
            ProductListDetailActivity productListDetailActivity2 = this.productListDetail;
            Intrinsics.checkNotNullParameter(productListDetailActivity2, "context");
            // The previous toast is cancelled before the new one is shown, so at most one stays
            // visible, and currentToast then holds the new one.
            Toast lastToast = ToastHolder.currentToast;
            if (lastToast != null) {
                lastToast.cancel();
            }
            ToastHolder.currentToast = null;
            Toast toast = Toast.makeText(productListDetailActivity2, "Não foi possível consultar os usuários dessa lista", Toast.LENGTH_LONG);
            ToastHolder.currentToast = toast;
            if (toast != null) {
                toast.show();
            }
        }
        return Unit.INSTANCE;
    }
}
