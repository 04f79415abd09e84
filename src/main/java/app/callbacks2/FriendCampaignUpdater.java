/*
 * Receives the friend-referral campaign data or an error string, and closes the shared loading
 * dialog. On success it stores the data on FriendCampaignActivity and fills the credit, code and
 * rules text views. On error nothing changes apart from dismissing the dialog. The rules come from
 * the server's instructions when these are non-empty; otherwise they are built from a localized
 * template using the stored campaign values. Every read of the activity's binding throws if
 * binding was never set.
 */
package app.callbacks2;

import app.ui.binding.FriendCampaignBinding;

import android.app.Dialog;
import android.widget.TextView;

import com.caltanor.core.activities.FriendCampaignActivity;
import com.caltanor.core.model.FriendCampaignInfo;

import caltanor.fgl.com.douglas.R;
import app.helpers.ApiHelpers;
import app.ui.EditTextWatchers;

public final class FriendCampaignUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final FriendCampaignActivity activity;

    public FriendCampaignUpdater(FriendCampaignActivity friendCampaignActivity) {
        super(2);
        this.activity = friendCampaignActivity;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        FriendCampaignInfo data = (FriendCampaignInfo) o;
        String error = (String) o1;
        Dialog dialog = EditTextWatchers.loadingDialog;
        if (dialog != null && dialog.isShowing() && (dialog = EditTextWatchers.loadingDialog) != null) {
            dialog.dismiss();
        }
        if (error == null) {
            FriendCampaignActivity friendCampaignActivity = this.activity;
            // Stored first, because the code and rules lines below read campaignInfo from the
            // activity, not the local data.
            friendCampaignActivity.campaignInfo = data;
            FriendCampaignBinding friendCampaignBinding = friendCampaignActivity.binding;
            if (friendCampaignBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A null data sets the credit text to null rather than keeping the old value.
            friendCampaignBinding.creditText.setText(data != null ? data.showCredit() : null);
            FriendCampaignActivity friendCampaignActivity2 = this.activity;
            FriendCampaignBinding friendCampaignBinding2 = friendCampaignActivity2.binding;
            if (friendCampaignBinding2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = friendCampaignBinding2.codeText;
            FriendCampaignInfo friendCampaignInfo = friendCampaignActivity2.campaignInfo;
            textView.setText(friendCampaignInfo != null ? friendCampaignInfo.getFriendCampaignCode() : null);
            String currentInstructions;
            // Non-empty server instructions win and return here, skipping the template; null or
            // empty instructions fall through to it.
            if (data != null && (currentInstructions = data.getInstructions()) != null && currentInstructions.length() > 0) {
                FriendCampaignBinding friendCampaignBinding3 = this.activity.binding;
                if (friendCampaignBinding3 != null) {
                    String instructions = data.getInstructions();
                    friendCampaignBinding3.rulesText.setText(instructions);
                    return kotlin.Unit.INSTANCE;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            FriendCampaignActivity friendCampaignActivity3 = this.activity;
            FriendCampaignBinding friendCampaignBinding4 = friendCampaignActivity3.binding;
            if (friendCampaignBinding4 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView2 = friendCampaignBinding4.rulesText;
            // Five arguments fill friend_campaign_rules in this order: owner credit, new-customer
            // credit, credit end date, use limit, friend-code end date.
            Object[] objArr = new Object[5];
            FriendCampaignInfo friendCampaignInfo2 = friendCampaignActivity3.campaignInfo;
            // Amounts are formatted by ApiHelpers.formatPrice; with no campaign stored, the slot
            // holds null.
            objArr[0] = friendCampaignInfo2 != null ? ApiHelpers.formatPrice(Double.valueOf(friendCampaignInfo2.getCreditForOwnerCode())) : null;
            FriendCampaignInfo friendCampaignInfo3 = this.activity.campaignInfo;
            objArr[1] = friendCampaignInfo3 != null ? ApiHelpers.formatPrice(Double.valueOf(friendCampaignInfo3.getCreditForNewCustomer())) : null;
            FriendCampaignInfo friendCampaignInfo4 = this.activity.campaignInfo;
            objArr[2] = friendCampaignInfo4 != null ? friendCampaignInfo4.getEndDateToUseCredit() : null;
            FriendCampaignInfo friendCampaignInfo5 = this.activity.campaignInfo;
            // A limit of 3 passes the string "3"; with no campaign, String.valueOf turns the null
            // Integer into the text "null".
            objArr[3] = String.valueOf(friendCampaignInfo5 != null ? Integer.valueOf(friendCampaignInfo5.getLimitOfUses()) : null);
            FriendCampaignInfo friendCampaignInfo6 = this.activity.campaignInfo;
            objArr[4] = friendCampaignInfo6 != null ? friendCampaignInfo6.getEndDateToUseFriendCode() : null;
            String string = friendCampaignActivity3.getString(R.string.friend_campaign_rules, objArr);
            textView2.setText(string);
        }
        return kotlin.Unit.INSTANCE;
    }
}
