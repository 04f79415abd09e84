package app.core;

import android.app.Activity;

import caltanor.api.contract.MarketplaceApi;

import com.onesignal.n0_2;

import app.checkout3.LoadingDialog;

import network.ApiProvider;

/**
 * Shows a non-cancelable loading dialog, then fetches the market's custom review.
 * ReviewResultCallback dismisses the dialog when the result arrives.
 */
public final class ShowReviewDialog extends cf.i_2 implements bf.a {
    public final Activity activity;
    public final String marketId;
    public final String orderId;

    @Override
    public final Object a() {
        Activity context = activity;

        g3.b.k(context, "context");
        // Kept in n0_2.L so that ReviewResultCallback can dismiss it later.
        n0_2.L = new LoadingDialog(context, null, 1);
        LoadingDialog loadingDialog = n0_2.L;
        if (loadingDialog != null)
            loadingDialog.setCancelable(false);
        // The fetch still starts when the activity is finishing; only showing the dialog is
        // skipped.
        boolean finishing = activity.isFinishing();
        boolean isValidToShow = !finishing;
        if (isValidToShow) {
            LoadingDialog dialogToShow = n0_2.L;
            if (dialogToShow != null)
                dialogToShow.show();
        }
        MarketplaceApi api = ApiProvider.ApiHolder.getApi();
        String marketId = this.marketId;
        ReviewResultCallback callback = new ReviewResultCallback(orderId, activity, marketId);
        api.fetchCustomReview(marketId, callback);
        return re.k_2.a;
    }

    public ShowReviewDialog(Activity activity, String marketId, String orderId) {
        super(0);
        this.activity = activity;
        this.marketId = marketId;
        this.orderId = orderId;
    }

}
