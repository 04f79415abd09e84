package app.callbacks2;

import com.caltanor.core.activities.OrderFinalizationActivity;
import com.caltanor.core.model.Coupon;

import java.util.List;

/**
 * Result of fetchCoupons on the payment step: the customer's coupons replace the screen's list
 * and the totals (with the coupons hint) are redrawn. A failure keeps the list as it was.
 */
public final class CouponsLoadedCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final OrderFinalizationActivity activity;

    public CouponsLoadedCallback(OrderFinalizationActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value, Object error) {
        List<Coupon> coupons = (List<Coupon>) value;
        if (coupons != null) {
            activity.coupons.clear();
            activity.coupons.addAll(coupons);
            activity.updateTotals();
        }
        return kotlin.Unit.INSTANCE;
    }
}
