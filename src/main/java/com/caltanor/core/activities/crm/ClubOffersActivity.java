package com.caltanor.core.activities.crm;

import android.os.Bundle;

import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.model.crm.CRMModule;

import app.checkout.CrmModuleHolder;
import app.crm.ui.ClubOffersTabListener;
import app.ui.BaseActivity;

import caltanor.fgl.com.douglas.R;

/**
 * The club home of a CRM-logged customer: an offers tab (ClubOffersFragment, given this intent's
 * extras such as USER_CPF) and, when the module has a site, a tab with the club's web page
 * (CrmWebFragment). ClubOffersTabListener swaps the fragments.
 */
public final class ClubOffersActivity extends BaseActivity {
    public final int OFFERS_TAB_ID = 0;
    public final int WEBVIEW_TAB_ID = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_offers_activity);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        // The listener is added first, so adding the first tab selects it and shows the offers.
        tabLayout.addOnTabSelectedListener(new ClubOffersTabListener(this));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.offers));
        CRMModule module = CrmModuleHolder.getModule();
        if (module != null && module.getWebViewConfig() != null) {
            tabLayout.addTab(tabLayout.newTab().setText(R.string.club_site));
        }
    }
}
