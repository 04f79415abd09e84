/*
 * No-argument callback that asks InformationActivity to update its delivery info, the same call
 * InformationRefreshAction makes; it returns Unit so it fits where a Kotlin Function0 is expected.
 */
package app.callbacks2;

import com.caltanor.core.activities.InformationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InformationReloadAction extends Lambda implements Function0 {
    public final InformationActivity activity;

    public InformationReloadAction(InformationActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.updateDeliveryInfo();
        return Unit.INSTANCE;
    }
}
