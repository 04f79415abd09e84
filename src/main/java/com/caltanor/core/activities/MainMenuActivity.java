package com.caltanor.core.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ApiProvider;
import app.callbacks2.MainMenuClickHandler;
import app.callbacks2.ProfileGreetingUpdater;
import app.checkout.CrmModuleHolder;
import app.checkout2.ShopAnalytics;
import app.core.CoreApplication;
import app.ui.adapter.MainMenuListAdapter;
import app.ui.binding.MainMenuBinding;
import auth.phone.PhoneAuthActivity;
import caltanor.fgl.com.douglas.R;
import com.caltanor.core.enums.MainMenuItem;
import ui.navigation.TabSetup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The "Menu" tab: a greeting for the signed-in customer and the account entries (orders, market
 * info, club, cards, help, privacy, logout), which MainMenuClickHandler opens. An entry that needs
 * sign-in keeps its intent in pendingIntent and opens it once the phone is confirmed.
 */
public final class MainMenuActivity extends PhoneAuthActivity {
    public static final int FLAGS = 0;
    public MainMenuBinding binding;
    public Intent pendingIntent;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainMenuBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        // The club entry is offered only when the market has a CRM module.
        List<MainMenuItem> items = new ArrayList<>(Arrays.asList(MainMenuItem.values()));
        if (!CrmModuleHolder.isCrmEnabled()) {
            items.remove(MainMenuItem.CRM);
        }
        binding.menuRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.menuRecyclerView.setAdapter(new MainMenuListAdapter(items, new MainMenuClickHandler(this), 1));
        binding.greetingText.setOnClickListener(view -> {
            if (getString(R.string.sign_in).contentEquals(binding.greetingText.getText())) {
                pendingIntent = null;
                startPhoneSignIn();
            }
        });

        TabSetup.setupTabs(this, binding.bottomTabMenu);
        TabSetup.selectTab(getApplicationContext(), 1, binding.bottomTabMenu);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ShopAnalytics.INSTANCE.logScreenView("tela_menu", this);
        updateGreeting();
    }

    /** Looks the stored phone's profile up; ProfileGreetingUpdater then greets it by name. */
    public final void updateGreeting() {
        String phoneNumber = CoreApplication.state.getDatabase().getString("MAIN_PHONE_NUMBER");
        if (phoneNumber.length() == 0) {
            binding.greetingText.setText(R.string.sign_in);
            return;
        }
        ApiProvider.ApiHolder.getApi().loadUserProfile(phoneNumber, true, new ProfileGreetingUpdater(this));
    }

    @Override
    public final void proceedWithPhone(String phoneNumber) {
        updateGreeting();
        if (pendingIntent != null) {
            startActivity(pendingIntent);
            pendingIntent = null;
        }
    }
}
