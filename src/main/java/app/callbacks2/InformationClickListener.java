/*
 * Click listener for the information screen with two actions, chosen by type: type 0 acts as the
 * back button, and any other type opens an AddressBottomSheet.
 */
package app.callbacks2;

import android.view.View;

import com.caltanor.core.activities.InformationActivity;

import app.checkout3.AddressBottomSheet;
import kotlin.jvm.internal.Intrinsics;

public final class InformationClickListener implements View.OnClickListener {
    public final int type;
    public final InformationActivity activity;

    public InformationClickListener(InformationActivity informationActivity, int i) {
        this.type = i;
        this.activity = informationActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                InformationActivity informationActivity = this.activity;
                int i2 = InformationActivity.START_INDEX;
                Intrinsics.checkNotNullParameter(informationActivity, "this$0");
                informationActivity.onBackPressed();
                return;
            }
            default: {
                InformationActivity informationActivity = this.activity;
                int i3 = InformationActivity.START_INDEX;
                Intrinsics.checkNotNullParameter(informationActivity, "this$0");
                // Each click creates a new sheet with an AddressSheetCallback bound to this
                // activity. The sheet is shown through the activity's fragment manager under a
                // fixed tag.
                new AddressBottomSheet(new AddressSheetCallback(informationActivity)).show(informationActivity.getSupportFragmentManager(), "Delivery Information Bottom Sheet");
                return;
            }
        }
    }
}
