package app.callbacks2;

import com.caltanor.core.activities.OrderEditingCheckoutActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Refreshes the order-editing checkout screen.
 */
public final class CheckoutRefreshAction extends Lambda<Unit> implements Function0<Unit> {
    public final OrderEditingCheckoutActivity activity;

    @Override
    public final Unit invoke() {
        // Each invocation delegates to the static refreshCart with the activity captured at
        // construction.
        OrderEditingCheckoutActivity.refreshCart(this.activity);
        return Unit.INSTANCE;
    }

    public CheckoutRefreshAction(OrderEditingCheckoutActivity activity) {
        super(0);
        this.activity = activity;
    }
}
