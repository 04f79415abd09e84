package app.callbacks2;

import com.caltanor.core.activities.InformationActivity;

/**
 * Function0 for InformationActivity with the same effect as InfoHideLoadingAction: it calls
 * updateClientInfo, then sets bottomSheetPending to false, reversing InfoShowLoadingAction.
 */
public final class InfoResetLoadingAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {


    public InfoResetLoadingAction(InformationActivity activity) {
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
