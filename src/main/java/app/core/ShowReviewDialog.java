/*
 * Action handed to ConfirmDialog in handleNotificationOpened to start an order review. It shows a
 * loading dialog over the activity, then asks the marketplace API for the market's custom review,
 * and ReviewResultCallback handles the answer and closes the dialog.
 */
package app.core;

import android.app.Activity;

import caltanor.api.contract.MarketplaceApi;

import app.ui.EditTextWatchers;

import app.checkout3.LoadingDialog;

import app.api.ApiProvider;

public final class ShowReviewDialog extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Activity activity;
    public final String marketId;
    public final String orderId;

    @Override
    public final Object invoke() {
        Activity context = activity;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // Kept in EditTextWatchers.loadingDialog so that ReviewResultCallback can dismiss it later.
        EditTextWatchers.loadingDialog = new LoadingDialog(context, null, 1);
        LoadingDialog loadingDialog = EditTextWatchers.loadingDialog;
        if (loadingDialog != null)
            loadingDialog.setCancelable(false);
        boolean finishing = activity.isFinishing();
        boolean isValidToShow = !finishing;
        // Only showing the dialog is skipped for a finishing activity; the request below is still
        // sent.
        if (isValidToShow) {
            LoadingDialog dialogToShow = EditTextWatchers.loadingDialog;
            if (dialogToShow != null)
                dialogToShow.show();
        }
        MarketplaceApi api = ApiProvider.ApiHolder.getApi();
        String marketId = this.marketId;
        ReviewResultCallback callback = new ReviewResultCallback(orderId, activity, marketId);
        api.fetchCustomReview(marketId, callback);
        return kotlin.Unit.INSTANCE;
    }

    public ShowReviewDialog(Activity activity, String marketId, String orderId) {
        super(0);
        this.activity = activity;
        this.marketId = marketId;
        this.orderId = orderId;
    }

}
