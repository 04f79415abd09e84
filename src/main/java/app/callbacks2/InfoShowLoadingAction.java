package app.callbacks2;

import com.caltanor.core.activities.InformationActivity;

/**
 * Marks the bottom sheet as pending and shows it.
 */
public final class InfoShowLoadingAction extends cf.i_2 implements bf.a {


    public InfoShowLoadingAction(InformationActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object a() {
        // The flag is set first so that showBottomSheet already sees the sheet as pending.
        this.activity.bottomSheetPending = true;
        this.activity.showBottomSheet();
        return re.k_2.a;
    }

    public final InformationActivity activity;
}
