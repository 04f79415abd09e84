/*
 * Receives the result of the flipbook request as a Kotlin Function2 of (flipbook, error message).
 * It first dismisses the shared loading dialog. It then either opens FlipbookVizualizationActivity
 * with the flipbook or shows a long toast with the error text.
 */
package app.home.ui;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import com.caltanor.core.activities.FlipbookVizualizationActivity;
import com.caltanor.core.model.Flipbook;
import app.ui.EditTextWatchers;

import app.toast.ToastHolder;

public final class FlipbookCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final androidx.fragment.app.FragmentActivity activity;
    public final PaymentFragment owner;

    public FlipbookCallback(androidx.fragment.app.FragmentActivity hostActivity, PaymentFragment paymentFragment) {
        super(2);
        this.activity = hostActivity;
        this.owner = paymentFragment;
    }

    @Override
    public final Object invoke(Object value, Object error) {
        Flipbook flipbook = (Flipbook) value;
        String errorMessage = (String) error;
        // Dismisses the dialog that BannerClickHandler stored in EditTextWatchers.loadingDialog, after success and after
        // failure alike. This keeps it from staying over the screen.
        Dialog dialog = EditTextWatchers.loadingDialog;
        if (dialog != null) {
            boolean showing = false;
            // Only a dialog that is still showing is dismissed; a stored dialog that is already
            // closed is left alone.
            if (dialog != null && dialog.isShowing()) {
                showing = true;
            }
            if (showing) {
                Dialog loadingDialog = EditTextWatchers.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        }
        // A null error message counts as success. The flipbook travels as the "chosen" extra, so
        // its type must fit an Intent extra overload, and the activity is started through the
        // owning fragment.
        if (errorMessage == null) {
            Intent intent = new Intent(activity, FlipbookVizualizationActivity.class);
            intent.putExtra("chosen", flipbook);
            owner.startActivity(intent);
        } else {
            // The error text is wrapped in parentheses at the end of a fixed message.
            String message = "Ocorreram problemas ao exibir os encartes do banner(" + errorMessage + ")";
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "context");
            // Keeps at most one toast on screen: the previous one is cancelled before a long toast
            // is shown.
            Toast previousToast = ToastHolder.currentToast;
            if (previousToast != null) {
                previousToast.cancel();
            }
            ToastHolder.currentToast = null;
            Toast toast = Toast.makeText(activity, message, Toast.LENGTH_LONG);
            ToastHolder.currentToast = toast;
            if (toast != null) {
                toast.show();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
