/*
 * Result callback for OrderFinalizationActivity that takes a coupon list and an error message. On
 * success it replaces the activity's coupons and recomputes the totals.
 */
package app.callbacks2;

import com.caltanor.core.activities.OrderFinalizationActivity;

import java.util.List;

public final class OrderListUpdateAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {


    public OrderListUpdateAction(OrderFinalizationActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value, Object error) {
        List items = (List) value;
        String message = (String) error;
        if (message == null && items != null) {
            // The list is cleared and refilled in place, so an empty list removes all coupons,
            // while an error keeps the old ones.
            this.activity.coupons.clear();
            this.activity.coupons.addAll(items);
            this.activity.updateTotals();
        }
        return kotlin.Unit.INSTANCE;
    }

    public final OrderFinalizationActivity activity;
}
