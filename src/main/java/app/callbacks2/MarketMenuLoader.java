package app.callbacks2;

import android.app.Activity;

import cd.ApiProvider;
import com.caltanor.core.activities.MarketMenuActivity;
import app.checkout3.LoadingDialog;

/**
 * Shows a loading dialog, then requests the custom review for the code. Page and page size are
 * passed on to the result action.
 */
public final class MarketMenuLoader extends cf.i_2 implements bf.a {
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
    public final Object a() {
        Activity marketMenuActivity = this.activity;
        g3.b.k(marketMenuActivity, "context");
        (com.onesignal.n0_2.L = new LoadingDialog(marketMenuActivity, null, 1)).setCancelable(false);
        if (!marketMenuActivity.isFinishing()) {
            LoadingDialog dialog2 = com.onesignal.n0_2.L;
            if (dialog2 != null) {
                dialog2.show();
            }
        }
        ApiProvider.ApiHolder.get().fetchCustomReview(this.code, new CustomReviewAction(this.activity, this.code, this.page, this.pageSize));
        return re.k_2.a;
    }
}
