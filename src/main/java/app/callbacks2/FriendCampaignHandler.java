/*
 * Result callback for OrderFinalizationActivity that takes campaign info and an error message,
 * then recomputes the order totals with the new info.
 */
package app.callbacks2;

import com.caltanor.core.activities.OrderFinalizationActivity;
import com.caltanor.core.model.FriendCampaignInfo;

/**
 * Sets friend campaign info.
 */
public final class FriendCampaignHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public FriendCampaignHandler(OrderFinalizationActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value, Object error) {
        FriendCampaignInfo info = (FriendCampaignInfo) value;
        String message = (String) error;
        // Any non-null message, or null info, leaves the previous friendCampaignInfo and totals
        // untouched.
        if (message == null && info != null) {
            this.activity.friendCampaignInfo = info;
            this.activity.updateTotals();
        }
        return kotlin.Unit.INSTANCE;
    }

    public final OrderFinalizationActivity activity;

}
