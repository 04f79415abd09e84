/*
 * Handles the answer to the custom review request that ShowReviewDialog sends for an order. It
 * first closes the shared loading dialog. On success it opens a CancelableBottomSheet with the
 * review, the market id, the stored customer id and the numeric order id. On error it replaces any
 * current toast with a long error toast.
 */
package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Toast;

import com.caltanor.core.model.customreviews.CustomReview;
import app.ui.EditTextWatchers;

import app.checkout3.CancelableBottomSheet;

import app.toast.ToastHolder;

import app.checkout.PreferencesStore;

public final class ReviewResultCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public final Activity activity;
    public final String marketId;
    public final String orderId;

    @Override
    public final Object invoke(Object p1, Object p2) {
        CustomReview review = (CustomReview) p1;
        String errorMessage = (String) p2;
        // The loading dialog is shared through EditTextWatchers and is closed on both outcomes.
        Dialog dialog = EditTextWatchers.loadingDialog;
        if (dialog != null) {
            boolean showing = dialog.isShowing();
            if (showing) {
                Dialog d = EditTextWatchers.loadingDialog;
                if (d != null) {
                    d.dismiss();
                }
            }
        }
        // Success is decided only by a null error message; review itself is not checked here.
        if (errorMessage == null) {
            CoreApplication.AppState appState = CoreApplication.state;
            PreferencesStore db = appState.getDatabase();
            int customerId = db.getInt("LAST_ORDER_CUSTOMER_ID_V2");
            // Throws NumberFormatException when orderId is not an integer such as "A12", since the
            // review path only checks that it is non-empty.
            int numericOrderId = Integer.parseInt(orderId);
            // A closed or closing activity ends the call without the sheet, though the lookups
            // above have already run.
            if (activity.isFinishing() || activity.isDestroyed()) {
                return kotlin.Unit.INSTANCE;
            }
            CancelableBottomSheet sheet = new CancelableBottomSheet(activity, review, marketId, customerId, numericOrderId, null);
            sheet.show();
        } else {
            String msg = "Ocorreram erros ao avaliar seu pedido (" + ((Object) errorMessage) + ")";
            // Cancelling the previous toast first keeps at most one toast from ToastHolder on
            // screen.
            Toast previousToast = ToastHolder.currentToast;
            if (previousToast != null) {
                previousToast.cancel();
            }
            ToastHolder.currentToast = null;
            Toast toast = Toast.makeText(activity, msg, Toast.LENGTH_LONG);
            ToastHolder.currentToast = toast;
            if (toast != null) {
                toast.show();
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public ReviewResultCallback(String orderId, Activity activity, String marketId) {
        super(2);
        this.orderId = orderId;
        this.activity = activity;
        this.marketId = marketId;
    }

}
