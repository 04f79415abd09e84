package app.callbacks2;

import bf.a;
import cf.i_2;
import com.caltanor.core.activities.InformationActivity;
import re.k_2;

public final class InformationRefreshAction2 extends i_2 implements a {
    public final InformationActivity activity;

    public InformationRefreshAction2(InformationActivity informationActivity) {
        super(0);
        this.activity = informationActivity;
    }

    @Override
    public final Object a() {
        // The pending flag is set before showBottomSheet, so that call always sees it set.
        this.activity.bottomSheetPending = true;
        this.activity.showBottomSheet();
        return k_2.a;
    }
}
