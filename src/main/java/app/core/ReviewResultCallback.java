package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Toast;

import com.caltanor.core.model.customreviews.CustomReview;
import com.onesignal.n0_2;

import app.checkout3.CancelableBottomSheet;

import helpers.ToastHolder;

import app.checkout.PreferencesStore;

/**
 * Receives the custom review fetch result. A null error opens the review sheet; otherwise a toast
 * shows the error text.
 */
public final class ReviewResultCallback extends cf.i_2 implements bf.p {

    public final Activity activity;
    public final String marketId;
    public final String orderId;

    @Override
    public final Object d(Object p1, Object p2) {
        CustomReview review = (CustomReview) p1;
        String errorMessage = (String) p2;
        // Dismisses the loading dialog set up by ShowReviewDialog before either outcome.
        Dialog dialog = n0_2.L;
        if (dialog != null) {
            boolean showing = dialog.isShowing();
            if (showing) {
                Dialog d = n0_2.L;
                if (d != null) {
                    d.dismiss();
                }
            }
        }
        if (errorMessage == null) {
            CoreApplication.AppState appState = CoreApplication.state;
            PreferencesStore db = appState.getDatabase();
            int customerId = db.getInt("LAST_ORDER_CUSTOMER_ID_V2");
            // parseInt throws NumberFormatException when orderId is not a plain integer. The
            // notification path only checks that it is non-empty.
            int numericOrderId = Integer.parseInt(orderId);
            CancelableBottomSheet sheet = new CancelableBottomSheet(activity, review, marketId, customerId, numericOrderId, null);
            sheet.show();
        } else {
            String msg = "Ocorreram erros ao avaliar seu pedido (" + ((Object) errorMessage) + ")";
            // Cancels the previous toast and records the new one in ToastHolder, so at most one
            // such toast stays up.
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
        return re.k_2.a;
    }

    public ReviewResultCallback(String orderId, Activity activity, String marketId) {
        super(2);
        this.orderId = orderId;
        this.activity = activity;
        this.marketId = marketId;
    }

}
