package com.caltanor.core.activities;

import android.os.Bundle;

import app.api.ApiProvider;
import app.callbacks2.CardsListCallback;
import app.checkout.CrmModuleHolder;
import app.core.ClickHandler2;
import app.ui.BaseActivity;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.UserProfile;
import databinding.CardsBinding;

/**
 * The customer's saved payment cards for the current market. "Adicionar cartão" opens the card
 * form (ClickHandler2 kind 1), whose CardsLoadCallback saves the card.
 */
public final class CardsActivity extends BaseActivity {
    public CardsBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CardsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.addCardButton.setOnClickListener(new ClickHandler2(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        loadCards();
    }

    /** Lists the cards of the current customer in the current market; CardsListCallback shows them. */
    public final void loadCards() {
        Integer customerId = UserProfile.Companion.getCurrent().getId();
        Market market = CrmModuleHolder.getCurrentMarket();
        String marketId = market == null || market.getId() == null ? "" : market.getId();
        ApiProvider.ApiHolder.getApi().fetchCards(customerId == null ? 0 : customerId, marketId, new CardsListCallback(this));
    }
}
