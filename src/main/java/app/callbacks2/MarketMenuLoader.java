/*
 * Zero-argument action that shows a non-cancelable loading dialog on MarketMenuActivity. It then
 * requests a custom review for the given code, passing the code, page and page size on to a
 * CustomReviewAction that handles the reply.
 */
package app.callbacks2;

import android.app.Activity;

import app.api.ApiProvider;
import com.caltanor.core.activities.MarketMenuActivity;
import app.checkout3.LoadingDialog;
import app.ui.EditTextWatchers;

public final class MarketMenuLoader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final MarketMenuActivity activity;
    public final String code;
    public final int page;
    public final int pageSize;

    public MarketMenuLoader(MarketMenuActivity marketMenuActivity, String str, int i, int i2) {
        super(0);
        this.activity = marketMenuActivity;
        this.code = str;
        this.page = i;
        this.pageSize = i2;
    }

    @Override
    public final Object invoke() {
        Activity marketMenuActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(marketMenuActivity, "context");
        (EditTextWatchers.loadingDialog = new LoadingDialog(marketMenuActivity, null, 1)).setCancelable(false);
        // The dialog is shown only while the activity is not finishing, but the request below is
        // sent either way.
        if (!marketMenuActivity.isFinishing()) {
            LoadingDialog dialog2 = EditTextWatchers.loadingDialog;
            if (dialog2 != null) {
                dialog2.show();
            }
        }
        ApiProvider.ApiHolder.getApi().fetchCustomReview(this.code, new CustomReviewAction(this.activity, this.code, this.page, this.pageSize));
        return kotlin.Unit.INSTANCE;
    }
}
