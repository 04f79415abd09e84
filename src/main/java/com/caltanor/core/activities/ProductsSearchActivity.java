/*
 * Runs the product search screen. onCreate inflates the layout, checks that each required view
 * exists, builds the binding and wires a three-column grid whose adapter reads the products list
 * directly, along with a text watcher, a scroll listener and a drag listener on the cart button.
 * searchProducts logs the query through three analytics calls, works out a market id, fetches one
 * page of results and appends it to products before asking the adapter to redraw. When a search
 * ends with no products, or the barcode scanner returns, the suggestion container is shown and
 * sendSuggestion can post the typed text or the failed barcode. Most methods read binding, so
 * onCreate must run first; the cached current market in CrmModuleHolder, the editing order in
 * CartManager and the shared toast in ToastHolder are state shared with the rest of the app.
 */
package com.caltanor.core.activities;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.adapter.DisplayMode;
import app.ui.adapter.MixAdapter;
import app.checkout2.ShopAnalytics;
import app.api.ApiProvider;
import app.core.CoreApplication;
import app.ui.binding.PaymentFormBinding;
import app.callbacks2.OpenProductDetailAction;
import app.callbacks2.ProductDragListener2;
import app.callbacks2.ProductSelectedHandler;
import app.callbacks2.ProductSelectionAction;
import app.callbacks2.ProductsScrollListener;
import app.callbacks2.SearchQueryCallback;
import app.callbacks2.VoiceSearchListener;
import app.state.CartManager;
import app.checkout.CrmModuleHolder;
import app.checkout.EmptySearchTracker;
import app.checkout.PreferencesStore;
import app.checkout.SearchTracker;
import app.helpers.ApiHelpers;
import caltanor.api.contract.MarketplaceApi;
import app.toast.ToastHolder;
import watcher.QueryTextWatcher;

import com.google.gson.GsonBuilder;
import com.caltanor.core.enums.OrderItemOrigin;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.brand.Module;
import com.caltanor.core.orders.model.Order;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.views.SpinnerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import caltanor.fgl.com.douglas.R;

/**
 * Holds the state of one search session: the listed products, the loading and recording flags, a
 * pending failed barcode and the speech recognizer.
 */
public final class ProductsSearchActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set once in onCreate from the looked-up views. Every reader throws
     * UninitializedPropertyAccessException if it is still null, so no method that reads it may run
     * before onCreate.
     */
    public PaymentFormBinding binding;
    public int pageNumber = 1;
    /**
     * Reset to false by searchProducts on an empty query and by its result callback when a
     * response arrives.
     */
    public boolean isLoading;
    /**
     * Backing list for the grid. onCreate hands this same instance to MixAdapter, so appending a
     * page here and then calling notifyDataSetChanged is how results reach the screen. It is
     * final, so the adapter's reference stays valid for the activity's lifetime.
     */
    public final ArrayList<Mix> products;
    /**
     * Barcode the scanner could not match, taken from the scanner result in onActivityResult.
     * While it is set, sendSuggestion sends it instead of the typed text and skips the length
     * check. It is cleared once a suggestion is sent, when a search ends with an empty list, and
     * whenever a scanner result carries no barcode.
     */
    public String failedBarcode;
    /**
     * Created anew on each start in startRecordingAudio and destroyed in onDestroy; null until the
     * first recording starts.
     */
    public SpeechRecognizer speechRecognizer;
    /**
     * While true, the voice button stops the running recognizer instead of starting a new one.
     */
    public boolean isRecording;
    /**
     * Request code passed to requestPermissions when the microphone permission is missing.
     */
    public final int RECORD_AUDIO_REQUEST_CODE = 111;

    public ProductsSearchActivity() {
        super();
        products = new ArrayList<>();
    }

    /**
     * Runs one paged search for query. A non-empty query logs analytics, resolves a market id and
     * calls fetchMixesPaged, and SearchResultCallback handles the result asynchronously. An empty
     * query skips the request and only redraws the grid. Page 1 counts as a new search for CRM
     * tracking, while later pages only append. This method does not clear products, so each call's
     * results are added to whatever is already listed.
     */
    public final void searchProducts(String query, int page) {
        String currentMarketId;
        String marketId2;
        // Toggles the spinner. If it is hidden this shows it, and the matching call in the result
        // callback hides it again. It also hides the suggestion container for the new search.
        updateLoadingState();
        boolean hasQuery = false;
        // The empty string is the only input that skips the request; a single space still
        // searches.
        if (query.length() > 0) {
            hasQuery = true;
        }
        if (hasQuery) {
            ShopAnalytics shopAnalytics = ShopAnalytics.INSTANCE;
            Market market3;
            // Current market: cached instance, otherwise parsed from the stored JSON
            marketLookup: {
                if (CrmModuleHolder.currentMarket == null) {
                    try {
                        PreferencesStore preferences = CoreApplication.state.getDatabase();
                        // An empty stored value means no market is saved: the result is null and
                        // the cache is left as it was.
                        if (preferences.getString("CURRENT_MARKET_V7").length() == 0) {
                            market3 = null;
                            break marketLookup;
                        }
                        String json = preferences.getString("CURRENT_MARKET_V7");
                        // A successful parse is cached, so later lookups skip the preferences read
                        // and the JSON parse.
                        market3 = new GsonBuilder().create().fromJson(json, Market.class);
                        CrmModuleHolder.currentMarket = market3;
                        break marketLookup;
                    } catch (Exception e) {
                        // On a read or parse failure the cache is cleared, and the fall-through
                        // below reads it back as null.
                        CrmModuleHolder.currentMarket = null;
                    }
                }
                market3 = CrmModuleHolder.currentMarket;
            }
            // Analytics receive the market name, not its id. With no market, or a market without a
            // name, an empty string is logged.
            if (market3 == null || (marketId2 = market3.getName()) == null) {
                marketId2 = "";
            }
            String str = query;
            // The three parameter maps carry the same market name, platform, query and success
            // flag under each service's own key names. For a search of "milk", each map holds the
            // market name, "android", "milk" and 1.
            Map params = MapsKt.mapOf(new Pair[]{new Pair("Mercado", marketId2), new Pair("Plataforma", "android"), new Pair("fb_search_string", str), new Pair("fb_success", 1)});
            Map params2 = MapsKt.mapOf(new Pair[]{new Pair("Mercado", marketId2), new Pair("Plataforma", "android"), new Pair("search_term", str), new Pair("success", 1)});
            Map params3 = MapsKt.mapOf(new Pair[]{new Pair("Mercado", marketId2), new Pair("Plataforma", "android"), new Pair("af_search_string", str), new Pair("af_success", 1)});
            // Logged before the request goes out, so every non-empty call is logged, including
            // calls made for later pages.
            shopAnalytics.logFirebaseEvent("search", params2);
            ShopAnalytics.INSTANCE.logFacebookEvent(this, "fb_mobile_search", (Double) null, params);
            shopAnalytics.logAppsFlyerEvent(this, "af_search", params3);
            MarketplaceApi api = ApiProvider.ApiHolder.getApi();
            // While an existing order is being edited, the search is scoped to that order's
            // market; for example, an order with market id 42 sends "42". Otherwise the current
            // market's id is used, or "" when none is known.
            Order order = CartManager.currentEditingOrder;
            if (order == null) {
                currentMarketId = null;
            } else {
                currentMarketId = Integer.valueOf(order.getMarketId()).toString();
            }
            if (currentMarketId == null) {
                Market market4;
                marketLookup: {
                    if (CrmModuleHolder.currentMarket == null) {
                        try {
                            PreferencesStore preferences = CoreApplication.state.getDatabase();
                            if (preferences.getString("CURRENT_MARKET_V7").length() == 0) {
                                market4 = null;
                                break marketLookup;
                            }
                            String json = preferences.getString("CURRENT_MARKET_V7");
                            // Same lookup as in the analytics step. If that step filled the cache,
                            // this branch returns the cached market directly.
                            market4 = CrmModuleHolder.currentMarket = new GsonBuilder().create().fromJson(json, Market.class);
                            break marketLookup;
                        } catch (Exception e) {
                            CrmModuleHolder.currentMarket = null;
                        }
                    }
                    market4 = CrmModuleHolder.currentMarket;
                }
                String marketId;
                currentMarketId = (market4 == null || (marketId = market4.getId()) == null) ? "" : marketId;
            }
            // The query and page are copied into finals, so the callback sees this call's values
            // even if another search starts before it returns.
            final String str2 = query;
            final int i = page;
            // Receives the fetchMixesPaged response as a list plus an error string, where a null
            // error means success. On success it appends the page; on failure it shows a toast. In
            // both cases it redraws the grid and shows the suggestion container if the list is
            // still empty.
            final class SearchResultCallback extends Lambda<Unit> implements Function2<List<? extends Mix>, String, Unit> {
                public SearchResultCallback() {
                    super(2);
                }

                @Override
                public Unit invoke(List<? extends Mix> mixes, String error) {
                    Intrinsics.checkNotNullParameter(mixes, "mixes");
                    // Second half of the toggle started in searchProducts: with the spinner
                    // visible, this hides it and shows the grid.
                    ProductsSearchActivity.this.updateLoadingState();
                    ProductsSearchActivity.this.isLoading = false;
                    if (error == null) {
                        // Tracking runs only for the first page, so loading later pages does not
                        // report the same search again. It also requires the CRM module to be
                        // enabled.
                        if (i == 1) {
                            if (mixes.isEmpty()) {
                                String query3 = str2;
                                Intrinsics.checkNotNullParameter(query3, "query");
                                EmptySearchTracker emptySearchTracker = new EmptySearchTracker(query3);
                                // An empty first page is reported through EmptySearchTracker with
                                // the query; a non-empty one is reported through SearchTracker
                                // with the returned mixes and the query.
                                if (CrmModuleHolder.hasModule(Module.CRM)) {
                                    emptySearchTracker.invoke();
                                }
                            } else {
                                String query4 = str2;
                                Intrinsics.checkNotNullParameter(query4, "query");
                                SearchTracker searchTracker = new SearchTracker((List<Mix>) mixes, query4);
                                if (CrmModuleHolder.hasModule(Module.CRM)) {
                                    searchTracker.invoke();
                                }
                            }
                        }
                        // Appended in place, so the adapter, which holds this same list, sees the
                        // new rows after the notify below.
                        ProductsSearchActivity.this.products.addAll(mixes);
                    } else {
                        // Only one shared toast exists at a time, so the previous one is cancelled
                        // before the error is shown.
                        Toast toast = ToastHolder.currentToast;
                        if (toast != null) {
                            toast.cancel();
                        }
                        ToastHolder.currentToast = null;
                        Toast toast2 = Toast.makeText(ProductsSearchActivity.this, "Ocorreu um erro ao pesquisar os produtos. Por favor reinicie o aplicativo e tente novamente", Toast.LENGTH_LONG);
                        ToastHolder.currentToast = toast2;
                        if (toast2 != null) {
                            toast2.show();
                        }
                    }
                    PaymentFormBinding paymentFormBinding = ProductsSearchActivity.this.binding;
                    if (paymentFormBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView.Adapter adapter = ((RecyclerView) paymentFormBinding.productsRecyclerView).getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    // Checked on the whole list, not on this page, so an empty later page after
                    // earlier results leaves the grid showing. An error on the first search with
                    // nothing listed also lands here and replaces the grid with the suggestion
                    // container.
                    if (ProductsSearchActivity.this.products.isEmpty()) {
                        PaymentFormBinding paymentFormBinding2 = ProductsSearchActivity.this.binding;
                        if (paymentFormBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RecyclerView) paymentFormBinding2.productsRecyclerView).setVisibility(View.GONE);
                        PaymentFormBinding paymentFormBinding3 = ProductsSearchActivity.this.binding;
                        if (paymentFormBinding3 != null) {
                            paymentFormBinding3.suggestionContainer.setVisibility(View.VISIBLE);
                            // Any pending failed barcode is dropped, so a suggestion made from
                            // this state sends the typed query instead.
                            ProductsSearchActivity.this.failedBarcode = null;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
            // The request gets the resolved market id, the query and the page number. This method
            // returns at once, and the callback finishes the work.
            api.fetchMixesPaged(currentMarketId, str, page, new SearchResultCallback());
            return;
        }
        // Empty query. The toggle at the top of this method already ran once, so this second call
        // undoes it and the spinner ends as it was before the call.
        this.isLoading = false;
        updateLoadingState();
        PaymentFormBinding paymentFormBinding = this.binding;
        if (paymentFormBinding != null) {
            // The grid is redrawn with products unchanged.
            RecyclerView.Adapter adapter = ((RecyclerView) paymentFormBinding.productsRecyclerView).getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent. The root ConstraintLayout becomes the content view only after
        // every child is found.
        View inflate2 = getLayoutInflater().inflate(R.layout.products_search_activity, null, false);
        int i = R.id.activityIndicator;
        SpinnerView spinnerView = (SpinnerView) ViewBindings.findChildViewById(inflate2, R.id.activityIndicator);
        if (spinnerView != null) {
            i = R.id.cartButton;
            Button button = (Button) ViewBindings.findChildViewById(inflate2, R.id.cartButton);
            if (button != null) {
                i = R.id.productsRecyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate2, R.id.productsRecyclerView);
                if (recyclerView != null) {
                    i = R.id.scannerButton;
                    Button button2 = (Button) ViewBindings.findChildViewById(inflate2, R.id.scannerButton);
                    if (button2 != null) {
                        i = R.id.searchCardView;
                        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate2, R.id.searchCardView);
                        if (cardView != null) {
                            i = R.id.searchEditText;
                            EditText editText = (EditText) ViewBindings.findChildViewById(inflate2, R.id.searchEditText);
                            if (editText != null) {
                                i = R.id.suggestionContainer;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate2, R.id.suggestionContainer);
                                if (constraintLayout != null) {
                                    i = R.id.suggestionLabel;
                                    // The suggestion label must exist but is not kept in the
                                    // binding.
                                    if (((TextView) ViewBindings.findChildViewById(inflate2, R.id.suggestionLabel)) != null) {
                                        i = R.id.voiceSearchButton;
                                        Button button3 = (Button) ViewBindings.findChildViewById(inflate2, R.id.voiceSearchButton);
                                        if (button3 != null) {
                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate2;
                                            // binding is assigned before setContentView and before
                                            // any code below reads it.
                                            this.binding = new PaymentFormBinding(constraintLayout2, spinnerView, button, recyclerView, button2, cardView, editText, constraintLayout, button3);
                                            setContentView(constraintLayout2);
                                            Market market3;
                                            // Current market: cached instance, otherwise parsed from the stored JSON
                                            marketLookup: {
                                                if (CrmModuleHolder.currentMarket == null) {
                                                    try {
                                                        PreferencesStore preferences = CoreApplication.state.getDatabase();
                                                        if (preferences.getString("CURRENT_MARKET_V7").length() == 0) {
                                                            market3 = null;
                                                            break marketLookup;
                                                        }
                                                        String json = preferences.getString("CURRENT_MARKET_V7");
                                                        market3 = new GsonBuilder().create().fromJson(json, Market.class);
                                                        CrmModuleHolder.currentMarket = market3;
                                                        break marketLookup;
                                                    } catch (Exception e) {
                                                        CrmModuleHolder.currentMarket = null;
                                                    }
                                                }
                                                market3 = CrmModuleHolder.currentMarket;
                                            }
                                            // The scanner button is hidden only when a market is
                                            // known and its flag says not to show it; with no
                                            // market the button stays visible.
                                            if (market3 != null && !market3.getShouldShowBarcodeScanner()) {
                                                PaymentFormBinding paymentFormBinding = this.binding;
                                                if (paymentFormBinding != null) {
                                                    paymentFormBinding.scannerButton.setVisibility(View.GONE);
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            }
                                            // Every row in the grid is shown under the default
                                            // category.
                                            final Category category = Category.Companion.defaultCategory();
                                            PaymentFormBinding paymentFormBinding2 = this.binding;
                                            if (paymentFormBinding2 != null) {
                                                ((RecyclerView) paymentFormBinding2.productsRecyclerView).setItemAnimator(null);
                                                PaymentFormBinding paymentFormBinding3 = this.binding;
                                                if (paymentFormBinding3 != null) {
                                                    ((RecyclerView) paymentFormBinding3.productsRecyclerView).setLayoutManager(new GridLayoutManager(this, 3));
                                                    PaymentFormBinding paymentFormBinding4 = this.binding;
                                                    if (paymentFormBinding4 != null) {
                                                        RecyclerView recyclerView2 = (RecyclerView) paymentFormBinding4.productsRecyclerView;
                                                        final ArrayList<Mix> arrayList = this.products;
                                                        final DisplayMode displayMode = DisplayMode.GRID;
                                                        final OpenProductDetailAction openProductDetailAction = new OpenProductDetailAction(this);
                                                        final ProductSelectionAction productSelectionAction = new ProductSelectionAction(this);
                                                        final ProductSelectedHandler productSelectedHandler = new ProductSelectedHandler(this);
                                                        // The adapter is given products itself, not a copy,
                                                        // together with the grid display mode and three
                                                        // action objects built on this activity.
                                                        recyclerView2.setAdapter(new MixAdapter(arrayList, displayMode, category, openProductDetailAction, productSelectionAction, productSelectedHandler));
                                                        PaymentFormBinding paymentFormBinding5 = this.binding;
                                                        if (paymentFormBinding5 != null) {
                                                            final RecyclerView recyclerView3 = (RecyclerView) paymentFormBinding5.productsRecyclerView;
                                                            final RecyclerView.LayoutManager layoutManager = recyclerView3.getLayoutManager();
                                                            // The scroll listener is given the grid's layout
                                                            // manager, which was set just above.
                                                            recyclerView3.addOnScrollListener(new ProductsScrollListener(this, layoutManager));
                                                            PaymentFormBinding paymentFormBinding6 = this.binding;
                                                            if (paymentFormBinding6 != null) {
                                                                TextView textView = paymentFormBinding6.searchEditText;
                                                                Intrinsics.checkNotNullExpressionValue(textView, "binding.searchEditText");
                                                                SearchQueryCallback searchQueryCallback = new SearchQueryCallback(this);
                                                                // Each text change goes through QueryTextWatcher to
                                                                // a SearchQueryCallback built on this activity.
                                                                textView.addTextChangedListener(new QueryTextWatcher(searchQueryCallback));
                                                                PaymentFormBinding paymentFormBinding7 = this.binding;
                                                                if (paymentFormBinding7 != null) {
                                                                    // The cart button receives drag events through
                                                                    // ProductDragListener2.
                                                                    paymentFormBinding7.cartButton.setOnDragListener(new ProductDragListener2(this, 0));
                                                                    return;
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; i holds the id of the first missing
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i)));
    }

    /**
     * Adds product to the shared cart with origin SEARCHING. The callback passed along redraws the
     * grid and refreshes the cart button total when CartManager invokes it.
     */
    public final void addToCart(Product product) {
        final class AddToCartCallback extends Lambda<Unit> implements Function0<Unit> {
            public AddToCartCallback() {
                super(0);
            }

            @Override
            public Unit invoke() {
                PaymentFormBinding paymentFormBinding = ProductsSearchActivity.this.binding;
                if (paymentFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView.Adapter adapter = ((RecyclerView) paymentFormBinding.productsRecyclerView).getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                ProductsSearchActivity.this.updateCartTotal();
                return Unit.INSTANCE;
            }
        }
        CartManager.addProductWithDefaults(CartManager.Companion.getInstance(), product, this, OrderItemOrigin.SEARCHING, null, null, new AddToCartCallback(), 56);
    }

    /**
     * View tap handler. While an order is being edited, the cart opens in
     * OrderEditingCheckoutActivity; otherwise it opens in CartActivity.
     */
    public final void openCart(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intent ni = CartManager.currentEditingOrder == null ? new Intent(this, CartActivity.class) : new Intent(this, OrderEditingCheckoutActivity.class);
        startActivity(ni);
    }

    /**
     * Flips the spinner. If it is visible, it is hidden and the grid is shown; if it is hidden, it
     * is shown and the grid is left as it is. Callers pair the calls around a request. The
     * suggestion container is hidden in both cases.
     */
    public final void updateLoadingState() {
        PaymentFormBinding paymentFormBinding = this.binding;
        if (paymentFormBinding != null) {
            paymentFormBinding.suggestionContainer.setVisibility(View.GONE);
            PaymentFormBinding paymentFormBinding2 = this.binding;
            if (paymentFormBinding2 != null) {
                // 0 is View.VISIBLE.
                if (((SpinnerView) paymentFormBinding2.activityIndicator).getVisibility() == 0) {
                    PaymentFormBinding paymentFormBinding3 = this.binding;
                    if (paymentFormBinding3 != null) {
                        ((RecyclerView) paymentFormBinding3.productsRecyclerView).setVisibility(View.VISIBLE);
                        PaymentFormBinding paymentFormBinding4 = this.binding;
                        if (paymentFormBinding4 != null) {
                            ((SpinnerView) paymentFormBinding4.activityIndicator).setVisibility(View.GONE);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    PaymentFormBinding paymentFormBinding5 = this.binding;
                    if (paymentFormBinding5 != null) {
                        ((SpinnerView) paymentFormBinding5.activityIndicator).setVisibility(View.VISIBLE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Sends a product suggestion from the suggestion container. The typed text must be longer than
     * three characters ("milk" passes, "tea" does nothing) unless a failed barcode is pending,
     * which then replaces the text. Anything shorter with no pending barcode returns without a
     * request.
     */
    public final void sendSuggestion(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        PaymentFormBinding paymentFormBinding = this.binding;
        Market market3 = null;
        if (paymentFormBinding != null) {
            String text = paymentFormBinding.searchEditText.getText().toString();
            if (text.length() > 3 || this.failedBarcode != null) {
                // Current market: cached instance, otherwise parsed from the stored JSON
                marketLookup: {
                    if (CrmModuleHolder.currentMarket == null) {
                        try {
                            PreferencesStore preferences = CoreApplication.state.getDatabase();
                            if (preferences.getString("CURRENT_MARKET_V7").length() == 0) {
                                break marketLookup;
                            }
                            String json = preferences.getString("CURRENT_MARKET_V7");
                            market3 = CrmModuleHolder.currentMarket = new GsonBuilder().create().fromJson(json, Market.class);
                            break marketLookup;
                        } catch (Exception e) {
                            CrmModuleHolder.currentMarket = null;
                        }
                    }
                    market3 = CrmModuleHolder.currentMarket;
                }
                String merchantUniqueId;
                // The suggestion is posted with the current market's id, or "" when no market is
                // known.
                if (market3 == null || (merchantUniqueId = market3.getId()) == null) {
                    merchantUniqueId = "";
                }
                // A barcode that failed to scan is sent instead of the typed text
                String text2 = this.failedBarcode;
                if (text2 != null) {
                    text = text2;
                }
                // When the API call invokes it, the pending barcode is dropped, the search field
                // is emptied and a thanks toast replaces any toast currently shown.
                final class SuggestionSentCallback extends Lambda<Unit> implements Function0<Unit> {
                    public SuggestionSentCallback() {
                        super(0);
                    }

                    @Override
                    public Unit invoke() {
                        ProductsSearchActivity productsSearchActivity = ProductsSearchActivity.this;
                        productsSearchActivity.failedBarcode = null;
                        PaymentFormBinding paymentFormBinding2 = productsSearchActivity.binding;
                        if (paymentFormBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Clearing the field also fires the text watcher added in onCreate.
                        paymentFormBinding2.searchEditText.setText("");
                        Context context = ProductsSearchActivity.this;
                        Intrinsics.checkNotNullParameter(context, "context");
                        Toast toast = ToastHolder.currentToast;
                        if (toast != null) {
                            toast.cancel();
                        }
                        ToastHolder.currentToast = null;
                        Toast toast2 = Toast.makeText(context, context.getString(R.string.thanks_for_suggestion), Toast.LENGTH_LONG);
                        ToastHolder.currentToast = toast2;
                        if (toast2 != null) {
                            toast2.show();
                        }
                        return Unit.INSTANCE;
                    }
                }
                ApiProvider.ApiHolder.getApi().suggestProductFromSearch(merchantUniqueId, text, new SuggestionSentCallback());
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Voice button handler that toggles listening. Without the microphone permission it only
     * requests it, and below API level 23 it does nothing in that case.
     */
    public final void startRecordingAudio(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (this.isRecording) {
            SpeechRecognizer speechRecognizer2 = this.speechRecognizer;
            if (speechRecognizer2 != null) {
                speechRecognizer2.stopListening();
            }
        } else if (ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") != 0) {
            if (Build.VERSION.SDK_INT >= 23) {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.RECORD_AUDIO"}, this.RECORD_AUDIO_REQUEST_CODE);
            }
        } else {
            // A new recognizer is created on every start, destroying and replacing any earlier
            // one.
            if (this.speechRecognizer != null) {
                this.speechRecognizer.destroy();
            }
            this.speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
            Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
            // Free-form recognition in the device's default locale.
            intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
            intent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault());
            intent.putExtra("android.speech.extras.SPEECH_INPUT_MINIMUM_LENGTH_MILLIS", 9999999999L);
            SpeechRecognizer speechRecognizer3 = this.speechRecognizer;
            if (speechRecognizer3 != null) {
                // VoiceSearchListener receives the recognition callbacks for this activity.
                speechRecognizer3.setRecognitionListener(new VoiceSearchListener(this));
            }
            SpeechRecognizer speechRecognizer4 = this.speechRecognizer;
            if (speechRecognizer4 != null) {
                speechRecognizer4.startListening(intent);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PaymentFormBinding paymentFormBinding = this.binding;
        Object barcode = null;
        if (paymentFormBinding != null) {
            ((RecyclerView) paymentFormBinding.productsRecyclerView).setVisibility(View.GONE);
            PaymentFormBinding paymentFormBinding2 = this.binding;
            if (paymentFormBinding2 != null) {
                paymentFormBinding2.suggestionContainer.setVisibility(View.VISIBLE);
                if (data != null) {
                    BaseBundle extras = data.getExtras();
                    if (extras != null) {
                        barcode = extras.get("failed_barcode");
                    }
                }
                this.failedBarcode = (String) barcode;
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onResume() {
        // Refreshes the cart total each time the screen returns to the foreground, so changes made
        // in the cart screens show here, then logs a screen view.
        super.onResume();
        updateCartTotal();
        ShopAnalytics.INSTANCE.logScreenView("tela_pesquisa", this);
    }

    @Override
    protected void onDestroy() {
        // Releases the recognizer and drops the reference before the activity goes away.
        if (this.speechRecognizer != null) {
            this.speechRecognizer.destroy();
            this.speechRecognizer = null;
        }
        super.onDestroy();
    }

    /**
     * With camera permission, starts BarScannerActivity with request code 1, and its result
     * arrives in onActivityResult. Without the permission, it requests it with code 99 and does
     * not open the scanner on this tap.
     */
    public final void openBarcodeScanner(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == 0) {
            startActivityForResult(new Intent(getApplicationContext(), BarScannerActivity.class), 1);
        } else if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != 0) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, 99);
        }
    }

    /**
     * Sets the cart button text to the cart's total price as formatted by ApiHelpers.formatPrice,
     * then redraws the grid.
     */
    public final void updateCartTotal() {
        PaymentFormBinding paymentFormBinding = this.binding;
        if (paymentFormBinding != null) {
            paymentFormBinding.cartButton.setText(ApiHelpers.formatPrice(Double.valueOf(CartManager.Companion.getInstance().getTotalPrice())));
            PaymentFormBinding paymentFormBinding2 = this.binding;
            if (paymentFormBinding2 != null) {
                RecyclerView.Adapter adapter = ((RecyclerView) paymentFormBinding2.productsRecyclerView).getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
