package com.caltanor.core.activities;

import android.os.Bundle;

import app.api.ApiProvider;
import app.callbacks2.MarketsLoadedCallback;
import app.core.AppConfig;
import app.ui.BaseActivity;
import app.ui.binding.BrandInfoBinding;
import com.caltanor.core.model.SimplifiedMarket;

import java.util.ArrayList;

/**
 * The brand's stores: picking one in the spinner (MarketSelectionListener) loads its photos,
 * contacts and ratings, then its payment types, next times and reviews, each helper calling the
 * next.
 */
public final class BrandInfoActivity extends BaseActivity {
    public BrandInfoBinding binding;
    public final ArrayList<SimplifiedMarket> marketList = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BrandInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        ApiProvider.ApiHolder.getApi().fetchSimplifiedMarkets(AppConfig.holder.get().info.brandId, new MarketsLoadedCallback(this));
    }
}
