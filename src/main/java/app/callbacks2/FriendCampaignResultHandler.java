/*
 * Handles the result of fetching friend-campaign information for the market menu screen. The
 * callback receives the campaign info and an error string. It opens the friend campaign screen
 * only when there is no error and the info carries a non-empty campaign code. Every other outcome
 * shows the same short no_promotions toast, replacing any toast still tracked in
 * ToastHolder.currentToast.
 */
package app.callbacks2;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.caltanor.core.activities.FriendCampaignActivity;
import com.caltanor.core.activities.MarketMenuActivity;
import com.caltanor.core.model.FriendCampaignInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import caltanor.fgl.com.douglas.R;
import app.toast.ToastHolder;

public final class FriendCampaignResultHandler extends Lambda implements Function2 {

    public final MarketMenuActivity activity;

    public FriendCampaignResultHandler(MarketMenuActivity marketMenuActivity) {
        super(2);
        this.activity = marketMenuActivity;
    }

    @Override
    public final Object invoke(Object info, Object error) {
        FriendCampaignInfo friendCampaignInfo = (FriendCampaignInfo) info;
        Context appContext;
        Toast toast;
        // The error is tested only for null, and its text is never shown.
        if ((String) error == null) {
            // A null info object is treated like a missing code, so it falls through to the toast
            // branch.
            String friendCampaignCode = friendCampaignInfo != null ? friendCampaignInfo.getFriendCampaignCode() : null;
            // Example: code "ABC" opens the campaign screen, while code "" or null shows the
            // toast.
            if (friendCampaignCode != null && friendCampaignCode.length() > 0) {
                // The code is not put into the intent; only its presence is checked here.
                Intent intent = new Intent(this.activity, FriendCampaignActivity.class);
                MarketMenuActivity marketMenuActivity = this.activity;
                marketMenuActivity.startActivity(intent);

            } else {

                appContext = this.activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(appContext, "applicationContext");
                // Replace any toast that is still on screen
                Toast previous = ToastHolder.currentToast;
                if (previous != null) {
                    previous.cancel();
                }
                ToastHolder.currentToast = null;
                toast = Toast.makeText(appContext, appContext.getString(R.string.no_promotions), Toast.LENGTH_SHORT);
                ToastHolder.currentToast = toast;
                if (toast != null) {
                    toast.show();
                }

            }
        } else {

            // This is the same toast as in the empty-code branch, so an error and a missing
            // campaign look identical to the user.
            appContext = this.activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(appContext, "applicationContext");
            Toast previous = ToastHolder.currentToast;
            if (previous != null) {
                previous.cancel();
            }
            ToastHolder.currentToast = null;
            toast = Toast.makeText(appContext, appContext.getString(R.string.no_promotions), Toast.LENGTH_SHORT);
            ToastHolder.currentToast = toast;
            if (toast != null) {
                toast.show();
            }

        }
        return Unit.INSTANCE;
    }
}
