/*
 * Pages through the club's personalized offers for the customer stored under CRM_USER_ID. Each
 * answer's mixes are flattened into the shared products list, which the grid adapter reads, and
 * the adapter is then told to redraw. ClubOffersScrollListener gets this activity and the grid's
 * layout manager, and loadingMore and pageNumber are public fields it can reach.
 */
package com.caltanor.core.activities.crm;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.Market;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.ArrayList;
import app.api.ApiProvider;
import app.checkout.CrmModuleHolder;
import app.core.AppConfig;
import app.core.CoreApplication;
import app.crm.ui.ClubOfferProductClickHandler;
import app.crm.ui.ClubOffersScrollListener;
import app.ui.BaseActivity;
import app.ui.adapter.MainMenuListAdapter;
import kotlin.Unit;

import caltanor.fgl.com.douglas.R;

/**
 * The club offers of a customer logged in through the club's web login (CRM_USER_ID): the
 * personalized offer products in a two-column grid, a page more as the grid nears its end.
 */
public final class MercaCRMClubOffersActivity extends BaseActivity {
    public final ArrayList<Product> products = new ArrayList<>();
    /**
     * Cleared after every answer, failed or not, so that the next page can be asked for again.
     */
    public boolean loadingMore;
    /**
     * Starts at 1, the page that onCreate loads first.
     */
    public int pageNumber = 1;
    public RecyclerView offersRecyclerView;
    public View activityIndicator;
    public TextView emptyTextView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_offers_fragment);
        activityIndicator = findViewById(R.id.activityIndicator);
        emptyTextView = findViewById(R.id.emptyTextView);
        // This second indicator stays hidden; activityIndicator alone marks the first load.
        findViewById(R.id.loadingOffersIndicator).setVisibility(View.GONE);
        offersRecyclerView = findViewById(R.id.offersRecyclerView);
        offersRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        offersRecyclerView.setAdapter(new MainMenuListAdapter(products, new ClubOfferProductClickHandler(this), 2));
        offersRecyclerView.addOnScrollListener(new ClubOffersScrollListener(this, offersRecyclerView.getLayoutManager()));
        loadPage(pageNumber);
    }

    /** Fetches one page of the customer's club offers and appends its products. */
    public final void loadPage(int page) {
        // The configured market id is the fallback; a current market with an id replaces it,
        // parsed as a decimal integer.
        int marketId = AppConfig.holder.get().info.marketId;
        Market market = CrmModuleHolder.getCurrentMarket();
        if (market != null && market.getId() != null) {
            marketId = Integer.parseInt(market.getId());
        }
        String cpf = CoreApplication.state.getDatabase().getString("CRM_USER_ID");
        ApiProvider.ApiHolder.crmApi().fetchFilteredMixes(marketId, AppConfig.holder.get().info.brandId, cpf, page, (mixes, error) -> {
            activityIndicator.setVisibility(View.GONE);
            // A failed answer appends nothing but still hides the indicator and updates the empty
            // text.
            if (error == null && mixes != null) {
                for (Mix mix : mixes) {
                    // Mixes are flattened in order: two mixes of 3 and 4 products append 7
                    // products.
                    products.addAll(mix.getProducts());
                }
                offersRecyclerView.getAdapter().notifyDataSetChanged();
            }
            // The empty text shows only while no page so far has added any product.
            emptyTextView.setVisibility(products.isEmpty() ? View.VISIBLE : View.GONE);
            loadingMore = false;
            return Unit.INSTANCE;
        });
    }
}
