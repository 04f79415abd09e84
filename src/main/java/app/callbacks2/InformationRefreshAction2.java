/*
 * No-argument callback for InformationActivity: invoke sets the activity's bottomSheetPending flag
 * to true and then calls showBottomSheet, so the flag is already set when that method runs, and
 * returns Unit.
 */
package app.callbacks2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.activities.InformationActivity;
import kotlin.Unit;

public final class InformationRefreshAction2 extends Lambda implements Function0 {
    public final InformationActivity activity;

    public InformationRefreshAction2(InformationActivity informationActivity) {
        super(0);
        this.activity = informationActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.bottomSheetPending = true;
        this.activity.showBottomSheet();
        return Unit.INSTANCE;
    }
}
