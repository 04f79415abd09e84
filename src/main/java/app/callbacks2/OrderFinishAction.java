/*
 * Function0 that finishes its OrderFinalizationActivity and returns Unit, so closing the screen
 * can be passed to code expecting a Kotlin no-argument callback.
 */
package app.callbacks2;

import com.caltanor.core.activities.OrderFinalizationActivity;

public final class OrderFinishAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public OrderFinishAction(OrderFinalizationActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        this.activity.finish();
        return kotlin.Unit.INSTANCE;
    }

    public final OrderFinalizationActivity activity;

}
