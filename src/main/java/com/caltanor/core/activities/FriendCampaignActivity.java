/*
 * Shows the refer-a-friend screen, wires up sharing, then requests the campaign for the current
 * market and the stored phone number. A loading dialog is parked in the shared
 * EditTextWatchers.loadingDialog field before the request, and FriendCampaignUpdater receives this
 * activity to fill the screen.
 */
package com.caltanor.core.activities;

import android.content.Intent;
import android.os.Bundle;

import app.api.ApiProvider;
import app.callbacks2.FriendCampaignUpdater;
import app.checkout.CrmModuleHolder;
import app.checkout3.LoadingDialog;
import app.core.CoreApplication;
import app.ui.BaseActivity;
import app.ui.EditTextWatchers;
import app.ui.binding.FriendCampaignBinding;
import com.caltanor.core.model.FriendCampaignInfo;
import com.caltanor.core.model.Market;

/**
 * Refer a friend: the customer's credit, code and the campaign rules (FriendCampaignUpdater), and
 * a button that shares the code.
 */
public final class FriendCampaignActivity extends BaseActivity {
    public FriendCampaignBinding binding;
    public FriendCampaignInfo campaignInfo;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FriendCampaignBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.shareButton.setOnClickListener(view -> {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            // Shares whatever codeText shows at the moment of the tap, so before the campaign
            // arrives it sends the layout's text.
            share.putExtra(Intent.EXTRA_TEXT, binding.codeText.getText().toString());
            // A null chooser title leaves the system's default title.
            startActivity(Intent.createChooser(share, null));
        });

        // FriendCampaignUpdater dismisses the loader when the campaign arrives.
        EditTextWatchers.loadingDialog = new LoadingDialog(this, null, 1);
        EditTextWatchers.loadingDialog.show();
        Market market = CrmModuleHolder.getCurrentMarket();
        String marketId = market == null || market.getId() == null ? "" : market.getId();
        // The phone is the one stored under MAIN_PHONE_NUMBER, passed exactly as stored.
        String phoneNumber = CoreApplication.state.getDatabase().getString("MAIN_PHONE_NUMBER");
        ApiProvider.ApiHolder.getApi().fetchFriendCampaign(marketId, phoneNumber, null, new FriendCampaignUpdater(this));
    }
}
