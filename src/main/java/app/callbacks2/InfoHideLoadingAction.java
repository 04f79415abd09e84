/*
 * Function0 for InformationActivity that undoes InfoShowLoadingAction. The flag is lowered only
 * after updateClientInfo returns, so bottomSheetPending still reads true during that refresh.
 */
package app.callbacks2;

import com.caltanor.core.activities.InformationActivity;

/**
 * Updates the client info and clears the pending bottom sheet flag.
 */
public final class InfoHideLoadingAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public InfoHideLoadingAction(InformationActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        int startIndex = InformationActivity.START_INDEX;
        this.activity.updateClientInfo();
        this.activity.bottomSheetPending = false;
        return kotlin.Unit.INSTANCE;
    }

    public final InformationActivity activity;
}
