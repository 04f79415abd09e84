/*
 * Lists the current market's flyers and opens one when it is tapped. The adapter is built over
 * flipbookList, and FlipbooksLoadAction receives this activity to fill it. The FROM_MENU_GERAL
 * extra decides whether the bottom tabs are hidden or set up. The fetch is sent last, once the
 * list and its adapter exist.
 */
package com.caltanor.core.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.api.ApiProvider;
import app.callbacks2.FlipbooksLoadAction;
import app.checkout.CrmModuleHolder;
import app.checkout.PreferencesStore;
import app.core.CoreApplication;
import app.ui.BaseActivity;
import app.ui.adapter.MixedItemAdapter;
import caltanor.fgl.com.douglas.R;
import com.caltanor.core.model.Flipbook;
import com.caltanor.core.model.Market;
import com.google.android.material.tabs.TabLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ui.navigation.TabSetup;

import java.util.ArrayList;

/**
 * The current market's flyers (FlipbooksLoadAction fills the list); a tapped flyer opens in
 * FlipbookVizualizationActivity. Opened from the market menu (extra FROM_MENU_GERAL) it has no
 * bottom tabs; as a tab it shows them with the flyers tab selected.
 */
public final class FlipbooksActivity extends BaseActivity {
    /**
     * Shared by reference with the adapter, so the list's contents are what the screen shows.
     */
    public final ArrayList<Flipbook> flipbookList = new ArrayList<>();
    public final PreferencesStore preferences = CoreApplication.state.getDatabase();
    public RecyclerView.Adapter adapter;
    /** A flyer to open as soon as the list arrives; 0 opens none. */
    public int chosenFlipbookId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.flipbooks_activity, null, false);
        setContentView(root);

        // Returns Unit because the adapter takes a Kotlin Function1; each tap starts a new viewer
        // with the tapped flyer in the chosen extra.
        Function1<Flipbook, Unit> onFlipbookClick = flipbook -> {
            Intent intent = new Intent(this, FlipbookVizualizationActivity.class);
            intent.putExtra("chosen", flipbook);
            startActivity(intent);
            return Unit.INSTANCE;
        };
        adapter = new MixedItemAdapter(flipbookList, onFlipbookClick, 0);
        RecyclerView recyclerView = ViewBindings.findChildViewById(root, R.id.flipbooksRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        TabLayout bottomTabMenu = ViewBindings.findChildViewById(root, R.id.bottomTabMenu);
        // The extra defaults to false, so an intent without it shows the tabs.
        if (getIntent().getBooleanExtra("FROM_MENU_GERAL", false)) {
            bottomTabMenu.setVisibility(View.GONE);
        } else {
            TabSetup.setupTabs(this, bottomTabMenu);
            TabSetup.selectTab(getApplicationContext(), 2, bottomTabMenu);
        }

        Market market = CrmModuleHolder.getCurrentMarket();
        // An absent market or id is sent as an empty string.
        String marketId = market == null || market.getId() == null ? "" : market.getId();
        ApiProvider.ApiHolder.getApi().fetchFlipbooks(marketId, new FlipbooksLoadAction(this));
    }
}
