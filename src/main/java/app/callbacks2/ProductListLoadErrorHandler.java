/*
 * Completion callback for product list requests, such as the delete in DialogClickHandler. A null
 * errorMessage reloads the lists on ProductListActivity. Any error shows a long toast with the
 * error text, replacing the toast tracked in ToastHolder.
 */
package app.callbacks2;

import android.widget.Toast;

import app.toast.ToastHolder;
import com.caltanor.core.activities.ProductListActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProductListLoadErrorHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final ProductListActivity activity;

    @Override
    public final Unit invoke(String errorMessage) {
        if (errorMessage == null) {
            this.activity.loadProductLists();
        } else {
            ProductListActivity activity = this.activity;
            // The message speaks of retrieving the list whichever request failed; for "404" it
            // reads "Ocorreram erros ao recuperar sua lista (404)".
            String message = "Ocorreram erros ao recuperar sua lista (" + errorMessage + ")";
            Toast current = ToastHolder.currentToast;
            if (current != null) {
                current.cancel();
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

    public ProductListLoadErrorHandler(ProductListActivity activity) {
        super(1);
        this.activity = activity;
    }
}
