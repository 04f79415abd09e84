/*
 * Responds to a completion callback on the product list detail screen by warning the user and
 * closing the screen on OK, whatever the outcome. Once the shared loading dialog is closed, an
 * alert with the aviso title and avisoSaiuLista text appears. Its OK button runs
 * ProductListDetailFinishAction.
 */
package app.callbacks2;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import app.checkout.CallbackDialogClickListener;
import app.toast.ToastHolder;
import com.caltanor.core.activities.ProductListDetailActivity;
import app.ui.EditTextWatchers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import caltanor.fgl.com.douglas.R;

public final class ProductListDetailLeaveWarning extends Lambda<Unit> implements Function1<String, Unit> {
    public final ProductListDetailActivity activity;

    @Override
    public final Unit invoke(String errorMessage) {
        Dialog dialog = EditTextWatchers.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog current = EditTextWatchers.loadingDialog;
            if (current != null) {
                current.dismiss();
            }
        }

        // errorMessage is never read, so success and failure show the same warning.
        ProductListDetailActivity activity = this.activity;
        String title = activity.getString(R.string.aviso);
        String message = this.activity.getString(R.string.avisoSaiuLista);
        ProductListDetailFinishAction finishAction = new ProductListDetailFinishAction(this.activity);
        // When the activity is already finishing, nothing is shown and the finish action never
        // runs, since only the OK button triggers it.
        if (!activity.isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
            builder.setTitle(title);
            builder.setMessage(message);
            builder.setNeutralButton(R.string.ok, new CallbackDialogClickListener(finishAction, 0));
            builder.create().show();
            try {
                // The same message also goes to ToastHolder.show. A failure there is only
                // logged, so the alert stays up.
                ToastHolder.show(activity, message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }

    public ProductListDetailLeaveWarning(ProductListDetailActivity activity) {
        super(1);
        this.activity = activity;
    }
}
