/*
 * No-argument callback that calls reload on OrderFinalizationActivity and returns Unit, so it can
 * be passed wherever a Kotlin Function0 is taken.
 */
package app.callbacks2;

import com.caltanor.core.activities.OrderFinalizationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OrderFinalizationReloadAction extends Lambda implements Function0 {
    public final OrderFinalizationActivity activity;

    public OrderFinalizationReloadAction(OrderFinalizationActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.reload();
        return Unit.INSTANCE;
    }
}
