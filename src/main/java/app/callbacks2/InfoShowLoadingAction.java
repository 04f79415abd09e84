/*
 * The flag is raised before showBottomSheet runs, so any check of bottomSheetPending during
 * showing sees true. InfoHideLoadingAction and InfoResetLoadingAction set it back to false.
 */
package app.callbacks2;

import com.caltanor.core.activities.InformationActivity;

/**
 * Marks the bottom sheet as pending and shows it.
 */
public final class InfoShowLoadingAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {


    public InfoShowLoadingAction(InformationActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        this.activity.bottomSheetPending = true;
        this.activity.showBottomSheet();
        return kotlin.Unit.INSTANCE;
    }

    public final InformationActivity activity;
}
