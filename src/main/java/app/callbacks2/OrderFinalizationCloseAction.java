/*
 * No-argument callback that finishes OrderFinalizationActivity; AntifraudResultHandler uses it as
 * the OK action of its error dialog, so confirming that error leaves the screen.
 */
package app.callbacks2;

import com.caltanor.core.activities.OrderFinalizationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OrderFinalizationCloseAction extends Lambda implements Function0 {
    public final OrderFinalizationActivity activity;

    public OrderFinalizationCloseAction(OrderFinalizationActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
