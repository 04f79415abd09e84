package app.callbacks2;

import com.caltanor.core.activities.InformationActivity;

/**
 * The delivery address was confirmed in AddressBottomSheet: checkout step 1 redraws its delivery
 * card.
 */
public final class AddressSheetCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final InformationActivity activity;

    public AddressSheetCallback(InformationActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        activity.updateDeliveryInfo();
        return kotlin.Unit.INSTANCE;
    }
}
