package app.callbacks2;

import com.caltanor.core.activities.OrderFinalizationActivity;

/**
 * OK on "payment not approved" (anti-fraud REPROVED): the waiting countdown is hidden so another
 * payment can be chosen on the payment step.
 */
public final class PaymentRejectedAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final OrderFinalizationActivity activity;

    public PaymentRejectedAction(OrderFinalizationActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        OrderFinalizationActivity.hideCountdown(activity);
        return kotlin.Unit.INSTANCE;
    }
}
