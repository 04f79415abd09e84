package app.callbacks2;

import com.caltanor.core.activities.InformationActivity;

public final class InfoResetLoadingAction extends cf.i_2 implements bf.a {


    public InfoResetLoadingAction(InformationActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object a() {
        int startIndex = InformationActivity.START_INDEX;
        // Same order as InfoHideLoadingAction: refresh first, then clear the pending flag.
        this.activity.updateClientInfo();
        this.activity.bottomSheetPending = false;
        return re.k_2.a;
    }
    public final InformationActivity activity;
}
