/*
 * Shows market info by sending two independent requests for the current market, one for its
 * schedule and one for its payment types. Each is answered by its own callback holding this
 * activity. Neither waits for the other, so either part can fill first.
 */
package com.caltanor.core.activities;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ApiProvider;
import app.callbacks2.OperatingDaysUpdater;
import app.callbacks2.PaymentTypesHandler;
import app.checkout.CrmModuleHolder;
import app.ui.BaseActivity;
import app.ui.binding.EditProfileBinding;
import caltanor.api.contract.MarketplaceApi;
import com.caltanor.core.model.Market;

/**
 * The current market's next operating times (OperatingDaysUpdater) and accepted payment types
 * (PaymentTypesHandler).
 */
public final class MarketInfoActivity extends BaseActivity {
    public EditProfileBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EditProfileBinding.inflateMarketInfo(getLayoutInflater());
        setContentView(binding.root);
        // The payment list gets its layout manager before its request is sent, so it is ready when
        // PaymentTypesHandler fills it.
        binding.paymentTypesList.setLayoutManager(new LinearLayoutManager(this));

        Market market = CrmModuleHolder.getCurrentMarket();
        String marketId = market == null || market.getId() == null ? "" : market.getId();
        MarketplaceApi api = ApiProvider.ApiHolder.getApi();
        MarketplaceApi.Defaults.fetchMarketScheduleDefault(api, null, null, null, marketId, new OperatingDaysUpdater(this), 7, null);
        api.fetchPaymentTypes(null, marketId, new PaymentTypesHandler(this));
    }
}
