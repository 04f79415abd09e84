/*
 * Inflates the help layout through PaymentTypeItemBinding.inflateHelp, shows a loading dialog held
 * in the shared EditTextWatchers.loadingDialog field, and asks for the current market's app info,
 * which HelpTabsUpdater receives along with this activity.
 */
package com.caltanor.core.activities;

import android.os.Bundle;

import app.api.ApiProvider;
import app.callbacks2.HelpTabsUpdater;
import app.checkout.CrmModuleHolder;
import app.checkout3.LoadingDialog;
import app.ui.BaseActivity;
import app.ui.EditTextWatchers;
import app.ui.binding.PaymentTypeItemBinding;
import com.caltanor.core.model.Market;

/**
 * Help: the market's app-info entries as tabs, each showing its text (HelpTabsUpdater).
 */
public final class HelpActivity extends BaseActivity {
    public PaymentTypeItemBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PaymentTypeItemBinding.inflateHelp(getLayoutInflater());
        setContentView(binding.root);

        // HelpTabsUpdater dismisses the loader when the entries arrive.
        EditTextWatchers.loadingDialog = new LoadingDialog(this, null, 1);
        EditTextWatchers.loadingDialog.show();
        Market market = CrmModuleHolder.getCurrentMarket();
        // With no current market, or one without an id, the request goes out with an empty market
        // id.
        String marketId = market == null || market.getId() == null ? "" : market.getId();
        ApiProvider.ApiHolder.getApi().fetchMarketAppInfo(marketId, new HelpTabsUpdater(this));
    }
}
