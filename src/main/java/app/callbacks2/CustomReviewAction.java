/*
 * Handles the result of loading a custom review for an order. It first dismisses the shared
 * loading dialog. On success it opens a cancelable bottom sheet with the review and with the
 * market, customer and order ids captured at construction. On error it shows a long toast that
 * contains the error text.
 */
package app.callbacks2;

import android.app.Dialog;
import android.widget.Toast;

import com.caltanor.core.activities.MarketMenuActivity;
import com.caltanor.core.model.customreviews.CustomReview;
import app.ui.EditTextWatchers;

import app.checkout3.CancelableBottomSheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.toast.ToastHolder;

public final class CustomReviewAction extends Lambda implements Function2 {
    public final MarketMenuActivity marketMenu;
    public final String marketId;
    public final int customerId;
    public final int orderId;

    public CustomReviewAction(MarketMenuActivity marketMenuActivity, String str, int i, int i2) {
        super(2);
        this.marketMenu = marketMenuActivity;
        this.marketId = str;
        this.customerId = i;
        this.orderId = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CustomReview customReview = (CustomReview) obj;
        String str = (String) obj2;
        // The shared loading dialog is dismissed on both outcomes, but the static field keeps its
        // reference.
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
            // The sheet needs a live activity window, so when the menu is finishing or destroyed
            // the review is dropped without feedback.
            if (this.marketMenu.isFinishing() || this.marketMenu.isDestroyed()) {
                return Unit.INSTANCE;
            }
            new CancelableBottomSheet(this.marketMenu, customReview, marketId, customerId, orderId, null).show();
        } else {
            MarketMenuActivity receiver$0 = this.marketMenu;
            // The callback's error is embedded in parentheses.
            String string = "Ocorreram erros ao avaliar seu pedido (" + str + ")";
            Intrinsics.checkNotNullParameter(receiver$0, "context");
            // The current toast is cancelled and replaced in ToastHolder.currentToast, so earlier
            // error toasts do not queue up behind this one.
            Toast lastToast = ToastHolder.currentToast;
            if (lastToast != null) {
                lastToast.cancel();
            }
            ToastHolder.currentToast = null;
            Toast toast = Toast.makeText(receiver$0, string, Toast.LENGTH_LONG);
            ToastHolder.currentToast = toast;
            if (toast != null) {
                toast.show();
            }
        }
        return Unit.INSTANCE;
    }
}
