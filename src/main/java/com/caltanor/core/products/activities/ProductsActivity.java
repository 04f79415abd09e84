/*
 * Runs the catalog screen. onCreate binds the drawer, top bar and content views by hand, sets up
 * the toolbar and drawer toggle, and watches the CatalogViewModel's root category and market
 * catalog. It then refreshes the cart before showing the first category fragment. Cart prices come
 * from the CartManager singleton, the current market from CrmModuleHolder (backed by the
 * CURRENT_MARKET_V7 preference), and side-menu categories from MixesCache. Each creation and
 * resume requests the automatic discount and updates the cart button, and onResume rebuilds the
 * side menu once categories are cached. Leaving asks for confirmation, then either clears the
 * market and delivery method or restarts at AddressActivity.
 */
package com.caltanor.core.products.activities;

import auth.phone.PhoneAuthActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import app.ui.binding.PairRowBinding;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LiveData;

import caltanor.api.contract.MarketplaceApi;

import app.state.CartManager;
import cart.CartSyncCallback;

import app.orders.detail.CaptureUpObserver;

import kotlin.jvm.internal.Lambda;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.caltanor.core.TutorialAppActivity;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.activities.ProductsSearchActivity;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.UserProfile;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.singletons.ClientAddresss;
import com.caltanor.core.singletons.CurrentOrder;
import app.ui.EditTextWatchers;

import app.util.ActivityBinding;
import app.helpers.ApiHelpers;

import app.core.AppConfig;
import app.core.CoreApplication;
import app.core.CoreConfig;

import app.ui.binding.ProductsActivityBinding;

import app.dialogs.DialogHelper;

import app.checkout2.NoticeHelper;
import app.checkout2.ShopAnalytics;

import app.home.ui.ImpulseDragListener;
import app.home.ui.PaymentFragment;
import app.home.ui.ProductBaseFragment;
import app.home.ui.ProductsFragment;

import app.observers.ClickDispatcher;
import app.observers.ScreenObserver;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Method;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Map;

import app.ui.binding.SimpleBinding;

import app.listener.ChangeListener;

import menus.SortMenuListener;

import navigation.NavigationItemListener;

import app.api.ApiProvider;

import org.json.JSONObject;

import kotlin.Unit;

import app.network.auth.AppUtilsKt;
import app.network.auth.RequestExtensionsKt;

import app.checkout.CrmModuleHolder;
import app.checkout.DefaultResponseHandler;
import app.checkout.MixesCache;
import app.checkout.PreferencesStore;
import app.checkout.ProductSortOption;

import okhttp3.OkHttpClient;

import app.catalog.ui.CatalogViewModel;

import app.ui.binding.TaggedViews;
import com.google.gson.GsonBuilder;
import com.bumptech.glide.Glide;

public final class ProductsActivity extends PhoneAuthActivity
        implements ChangeListener {
    public static final int DEFAULT_INDEX = 0;
    public static final int REQUEST_KEY = 0;
    public static final int REQUEST_CODE = 0;
    /**
     * Set once in onCreate; the methods that touch the drawer, header or toolbar assume onCreate
     * has finished binding.
     */
    public ProductsActivityBinding binding;
    /**
     * The same object as the content binding inside topBar, kept for direct access to the cart
     * button and fragment container views it was built from.
     */
    public PairRowBinding content;
    public TaggedViews topBar;
    /**
     * Read from SHOW_TUTORIAL in onCreate; the tutorial screen starts when it is false.
     */
    public boolean showTutorial;

    /**
     * ViewModelLazy builds or reuses the CatalogViewModel in this activity's ViewModelStore on the
     * first getValue, using the default factory. Both the store and the factory are fetched
     * through the getter lambdas only at that moment.
     */
    public final ViewModelLazy catalogViewModel$delegate;

    public ProductsActivity() {
        new OkHttpClient();
        catalogViewModel$delegate =
                new ViewModelLazy(
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CatalogViewModel.class),
                        new ViewModelStoreGetter(this),
                        new DefaultViewModelFactoryGetter(this));
    }

    @Override
    public final void proceedWithPhone(String phoneNumber) {}

    /**
     * Keeps the cart button total in step with every cart change reported through ChangeListener.
     */
    @Override
    public final void onCartChanged() {
        updateCartButton();
    }

    public final CatalogViewModel getCatalogViewModel() {
        return (CatalogViewModel) catalogViewModel$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // super.onCreate must run before inflation and setContentView.
        super.onCreate(bundle);
        CoreApplication.AppState app = CoreApplication.state;
        showTutorial = app.getDatabase().getBoolean("SHOW_TUTORIAL");
        // The layout root is the DrawerLayout; inflating with no parent and attach false leaves it
        // detached until setContentView.
        View inflate = getLayoutInflater().inflate(caltanor.fgl.com.douglas.R.layout.products_activity, null, false);
        DrawerLayout drawerLayout = (DrawerLayout) inflate;
        // missingId names the view about to be looked up. It is advanced before each lookup, so
        // the exception at the end names the first absent view: the navigation view, then the top
        // bar.
        int missingId = caltanor.fgl.com.douglas.R.id.sideNavigationView;
        NavigationView navigationView = (NavigationView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, caltanor.fgl.com.douglas.R.id.sideNavigationView);
        if (navigationView != null) {
            missingId = caltanor.fgl.com.douglas.R.id.topBar;
            View topBarView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, caltanor.fgl.com.douglas.R.id.topBar);
            if (topBarView != null) {
                // The same scheme for the top bar's children, starting with content. If content
                // itself is missing, the block is skipped and the throw after it reports content.
                int missingTopBarId = caltanor.fgl.com.douglas.R.id.content;
                View contentView = androidx.viewbinding.ViewBindings.findChildViewById(topBarView, caltanor.fgl.com.douglas.R.id.content);
                topBarChildren:
                {
                    if (contentView != null) {
                        // The same scheme for content's children; a missing cart button or
                        // fragment container ends at the throw just after this block.
                        int missingContentId = caltanor.fgl.com.douglas.R.id.cartButton;
                        Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(contentView, caltanor.fgl.com.douglas.R.id.cartButton);
                        if (button != null) {
                            missingContentId = caltanor.fgl.com.douglas.R.id.fragmentContainer;
                            FragmentContainerView fragmentContainerView = (FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(contentView, caltanor.fgl.com.douglas.R.id.fragmentContainer);
                            if (fragmentContainerView != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) contentView;
                                PairRowBinding contentBinding = new PairRowBinding(constraintLayout, button, fragmentContainerView, 4);
                                View progressView = androidx.viewbinding.ViewBindings.findChildViewById(topBarView, caltanor.fgl.com.douglas.R.id.progress);
                                if (progressView != null) {
                                    ConstraintLayout progressLayout = (ConstraintLayout) progressView;
                                    SimpleBinding progressBinding = new SimpleBinding(progressLayout, 11);
                                    Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(topBarView, caltanor.fgl.com.douglas.R.id.toolbar);
                                    if (toolbar != null) {
                                        AppBarLayout appBarLayout = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(topBarView, caltanor.fgl.com.douglas.R.id.toolbarLayout);
                                        if (appBarLayout != null) {
                                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) topBarView;
                                            TaggedViews taggedViews = new TaggedViews(coordinatorLayout, contentBinding, progressBinding, toolbar, appBarLayout, 0);
                                            this.binding = new ProductsActivityBinding(drawerLayout, drawerLayout, navigationView, taggedViews);
                                            this.topBar = taggedViews;
                                            this.content = contentBinding;
                                            // The layout is attached only after every required
                                            // view was found; any gap throws a
                                            // NullPointerException instead.
                                            setContentView(this.binding.root);
                                            if (!this.showTutorial) {
                                                startActivity(new Intent(this, TutorialAppActivity.class));
                                            }
                                            // Read before the observers are added; it can be null
                                            // when nothing is loaded yet, which leaves the title
                                            // null here.
                                            Category category = getCatalogViewModel().getRootCategory().getValue();
                                            View childAt = this.binding.sideNavigationView.getHeaderView(0);
                                            ActivityBinding header = ActivityBinding.bind(childAt);
                                            // Must come after binding is assigned, since it reads
                                            // the navigation header through it.
                                            updateDeliveryHeader();
                                            ((LinearLayout) header.headerLayout).setOnClickListener(new ClickDispatcher(this, 7));
                                            this.binding.sideNavigationView.setNavigationItemSelectedListener(new NavigationItemListener(this, 10));
                                            Toolbar toolbar2 = (Toolbar) this.binding.topBar.toolbar;
                                            // The toolbar becomes the action bar before the drawer
                                            // toggle is tied to it, so the toggle can drive its
                                            // navigation icon.
                                            setSupportActionBar(toolbar2);
                                            androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
                                            if (actionBar != null) {
                                                actionBar.setTitle(category == null ? null : category.getDisplayName());
                                            }
                                            DrawerLayout drawerLayout2 = this.binding.drawerLayout;
                                            Toolbar toolbar3 = (Toolbar) this.topBar.toolbar;
                                            androidx.appcompat.app.ActionBarDrawerToggle drawerToggle = new androidx.appcompat.app.ActionBarDrawerToggle(this, drawerLayout2, toolbar3, caltanor.fgl.com.douglas.R.string.drawer_open, caltanor.fgl.com.douglas.R.string.drawer_close);
                                            DrawerLayout drawerLayout3 = this.binding.drawerLayout;
                                            // Register the toggle as a drawer listener, then sync its indicator with the drawer state
                                            drawerLayout3.addDrawerListener(drawerToggle);
                                            drawerToggle.syncState();

                                            // From here on, root category and market catalog
                                            // changes reach the screen through these observers
                                            // while the activity's lifecycle is active.
                                            getCatalogViewModel().getRootCategory().observe(this, new ScreenObserver(this, 2));
                                            getCatalogViewModel().getMarketCatalog().observe(this, new CaptureUpObserver(this, 1));

                                            CartManager.Companion provider = CartManager.Companion;
                                            provider.saveEditingOrder(null);
                                            CartManager cartManager = provider.getInstance();
                                            // Runs once the cart is refreshed: it marks
                                            // loadingMore with postValue, which may be called off
                                            // the main thread, and redraws the cart total. It is
                                            // handed to CartSyncCallback when the cart has items,
                                            // or called at once when the cart is empty.
                                            final class RefreshCartAction extends Lambda
                                                    implements kotlin.jvm.functions.Function0 {
                                                @Override
                                                public final Object invoke() {
                                                    ProductsActivity activity = ProductsActivity.this;
                                                    androidx.lifecycle.MutableLiveData loadingMore = activity.getCatalogViewModel().getLoadingMore();
                                                    loadingMore.postValue(Boolean.TRUE);
                                                    ProductsActivity.this.updateCartButton();
                                                    return Unit.INSTANCE;
                                                }

                                                public RefreshCartAction() {
                                                    super(0);
                                                }
                                            }
                                            RefreshCartAction refreshCartCallback = new RefreshCartAction();
                                            // Only a non-empty cart needs its mixes fetched again
                                            // by id.
                                            if (!cartManager.cartItems.isEmpty()) {
                                                Market currentMarketCached;
                                                // Use the cached market, loading it from the preferences when not cached yet
                                                cachedMarket:
                                                {
                                                    // A cached market wins. Otherwise CURRENT_MARKET_V7
                                                    // is parsed and cached; an empty string gives null.
                                                    // A parse failure clears the cache and falls through
                                                    // to read it, which also gives null.
                                                    if (CrmModuleHolder.currentMarket == null) {
                                                        try {
                                                            PreferencesStore preferences = app.getDatabase();
                                                            if (preferences.getString("CURRENT_MARKET_V7").length() == 0) {
                                                                currentMarketCached = null;
                                                                break cachedMarket;
                                                            }
                                                            String marketJson = preferences.getString("CURRENT_MARKET_V7");
                                                            currentMarketCached = new GsonBuilder().create().fromJson(marketJson, Market.class);
                                                            CrmModuleHolder.currentMarket = currentMarketCached;
                                                            break cachedMarket;
                                                        } catch (Exception e) {
                                                            CrmModuleHolder.currentMarket = null;
                                                        }
                                                    }
                                                    currentMarketCached = CrmModuleHolder.currentMarket;
                                                }
                                                String marketId;
                                                // Without a market or market id, the request goes
                                                // out with an empty market id.
                                                if (currentMarketCached == null || (marketId = currentMarketCached.getId()) == null) {
                                                    marketId = "";
                                                }
                                                // The cart's keys are the mix ids sent to
                                                // fetchMixesByIds.
                                                int[] cartIds = kotlin.collections.CollectionsKt.toIntArray(cartManager.cartItems.keySet());
                                                ApiProvider.ApiHolder.getApi()
                                                        .fetchMixesByIds(
                                                                marketId,
                                                                cartIds,
                                                                new CartSyncCallback(cartManager, refreshCartCallback));
                                            } else {
                                                refreshCartCallback.invoke();
                                            }

                                            // Reset to false on every creation of this screen.
                                            CoreApplication.state.getDatabase().putBoolean("SHOWED_RECOMMENDED_CART_PRODUCTS", Boolean.FALSE);
                                            // The root category may still be null here, which
                                            // shows the sections fragment with the app toolbar
                                            // color.
                                            showCategoryFragment(getCatalogViewModel()
                                                    .getRootCategory()
                                                    .getValue());

                                            // With the CRM module active, posts the base
                                            // parameters as a UTF-8 JSON body to the home view
                                            // event endpoint; the answer goes to
                                            // DefaultResponseHandler.
                                            if (CrmModuleHolder.hasModule(
                                                    com.caltanor.core.model.brand.Module.CRM)) {
                                                Map map = kotlin.collections.MapsKt.toMap(EditTextWatchers.baseParameters());
                                                String obj = new JSONObject(map).toString();
                                                RequestExtensionsKt.sendWithIdlingResource(
                                                        AppUtilsKt.createRequestWithDefaults(
                                                                                "https://collect.chaordicsystems.com/v7/events/views/home",
                                                                                Method.POST, null, 2)
                                                                .body(obj, kotlin.text.Charsets.UTF_8),
                                                        DefaultResponseHandler.instance);
                                            }
                                            // Requests the automatic discount for the configured
                                            // market and the current user.
                                            removeSavedItems();
                                            NoticeHelper.showScreenNotices(1, this);
                                            return;
                                        }
                                        missingTopBarId = caltanor.fgl.com.douglas.R.id.toolbarLayout;
                                        break topBarChildren;
                                    }
                                    missingTopBarId = caltanor.fgl.com.douglas.R.id.toolbar;
                                    break topBarChildren;
                                }
                                missingTopBarId = caltanor.fgl.com.douglas.R.id.progress;
                                break topBarChildren;
                            }
                        }
                        // Reached when the cart button or the fragment container is absent;
                        // missingContentId holds whichever lookup failed.
                        throw new NullPointerException(
                                "Missing required view with ID: " + contentView.getResources().getResourceName(missingContentId));
                    }
                }
                // Reached when content, progress, toolbar or toolbar layout is absent from the top
                // bar.
                throw new NullPointerException(
                        "Missing required view with ID: " + topBarView.getResources().getResourceName(missingTopBarId));
            }
        }
        // Reached when the navigation view or the top bar is absent.
        throw new NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(missingId));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The menu is rebuilt only when categories are cached; an empty cache leaves the previous
        // menu as it was.
        if (!MixesCache.categories.isEmpty()) {
            rebuildNavigationMenu();
        }
        CatalogViewModel catalogViewModel = getCatalogViewModel();
        // Setting the mixes to their own value re-notifies observers, so views redraw from the
        // current data on return to the screen.
        catalogViewModel.getMixes().setValue(catalogViewModel.getMixes().getValue());
        updateCartButton();
        removeSavedItems();
        // Logs a screen view under the tela_ofertas name on every resume.
        ShopAnalytics.INSTANCE.logScreenView("tela_ofertas", this);
    }

    /**
     * The market's categories arrived: the side menu lists them.
     */
    public final void refreshProducts() {
        rebuildNavigationMenu();
    }

    /**
     * Answer of the automatic coupons request (fetchAutomaticDiscount): the market's first automatic
     * coupon is kept as the AutomaticDiscount; none, or an error, clears it.
     */
    public static final class CouponsLoadedHandler extends Lambda implements kotlin.jvm.functions.Function2 {
        public static final CouponsLoadedHandler INSTANCE = new CouponsLoadedHandler();

        public CouponsLoadedHandler() {
            super(2);
        }

        @Override
        public final Object invoke(Object coupons, Object error) {
            java.util.List list = (java.util.List) coupons;
            // An error clears the discount even when coupons came with it.
            if (error == null && list != null && !list.isEmpty()) {
                // Only the first coupon counts; it is not weighed against the others as
                // CouponDiscountApplier does.
                com.caltanor.core.model.Coupon coupon = (com.caltanor.core.model.Coupon) list.get(0);
                new com.caltanor.core.singletons.AutomaticDiscount(coupon.getDiscountType(), coupon.getDiscountValue(), coupon.getMinPurchaseValue()).save();
            } else {
                com.caltanor.core.singletons.AutomaticDiscount.Companion.clear();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Worked example: id 7 with color "#1E88E5" gets that color. Id 7 with no color, id 0, id -2,
     * id -5 or a null category get app_color.
     */
    public final void applyToolbarColor(Category category) {
        Integer id;
        if (category == null) {
            id = null;
        } else {
            id = category.getId();
        }
        TaggedViews taggedViews;
        String color = category != null ? category.getColor() : null;
        // Ids 0, -2 and -5, no category or no color use the app color resource. Any other color
        // string must be one Color.parseColor accepts, or it throws.
        if (id == null || id.intValue() != 0) {
            if (id != null && !(id.intValue() == -2 || id.intValue() == -5) && color != null) {
                ((Toolbar) this.topBar.toolbar).setBackgroundColor(Color.parseColor(color));
                return;
            }
            taggedViews = this.topBar;
        } else {
            taggedViews = this.topBar;
        }
        ((Toolbar) taggedViews.toolbar).setBackgroundResource(caltanor.fgl.com.douglas.R.color.app_color);
    }

    /**
     * Reads the total from the CartManager singleton on each call, so the text reflects the cart
     * at that moment. Called from the refresh step in onCreate, from onResume and from
     * onCartChanged.
     */
    public final void updateCartButton() {
        ((Button) this.content.c).setText(ApiHelpers.formatPrice(Double.valueOf(CartManager.Companion.getInstance().getTotalPrice())));
    }

    public final void openSearchScreen(View view) {
        startActivity(new Intent(this, ProductsSearchActivity.class));
    }

    public final void openCart(View view) {
        startActivity(new Intent(this, CartActivity.class));
    }

    /**
     * Runs for any request and result code. Only an IS_CRM_LOGGED extra equal to Boolean TRUE
     * switches to the offers category, showing its fragment and loading it as the root category.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Object isCrmLogged = null;
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                isCrmLogged = extras.get("IS_CRM_LOGGED");
            }
        }
        // Boolean.TRUE.equals treats a missing extra, or a non-Boolean one, as false.
        if (Boolean.TRUE.equals(isCrmLogged)) {
            Category iD_CATEGORY_OFERTAS = Category.Companion.offersCategory();
            showCategoryFragment(iD_CATEGORY_OFERTAS);
            getCatalogViewModel().loadRootCategory(iD_CATEGORY_OFERTAS);
        }
    }

    /**
     * The back press is not passed on at once; the dialog decides, and only ExitConfirmAction
     * leaves the screen.
     */
    @Override
    public final void onBackPressed() {

        // Resets MixesCache before either exit path.
        final class ExitConfirmAction extends Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public final Object invoke() {
                MixesCache.instance.reset();
                // When other screens lie below this one in the task, the market and delivery
                // method are cleared and normal back navigation runs. As the task root, it starts
                // AddressActivity in a fresh task that replaces this one.
                if (!ProductsActivity.this.isTaskRoot()) {
                    CrmModuleHolder.currentMarket = null;
                    try {
                        // Gson writes null as the text null, not as an empty string, so a later
                        // read of CURRENT_MARKET_V7 parses it back to null.
                        CoreApplication.state.getDatabase().putString("CURRENT_MARKET_V7", new GsonBuilder().create().toJson(null));
                    } catch (Exception unused) {}
                    CurrentOrder.Companion.getInstance().setDeliveryMethod(null);
                    // Calls the superclass's back handling directly, because this class's own
                    // override would show the dialog again.
                    ProductsActivity.super.onBackPressed();
                } else {
                    Intent intent = new Intent(ProductsActivity.this, AddressActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    ProductsActivity.this.startActivity(intent);
                }
                return Unit.INSTANCE;
            }

            public ExitConfirmAction() {
                super(0);
            }
        }

        DialogHelper.showDialog(this, "Tem certeza que deseja sair?", "", "Sim", "Não", new ExitConfirmAction(), null);
    }

    public final void removeSavedItems() {
        // Only starts the automatic discount request; the answer is not handled in this method.
        MarketplaceApi api = ApiProvider.ApiHolder.getApi();
        CoreConfig coreInfo = AppConfig.holder.get().info;
        api.fetchAutomaticDiscount(String.valueOf(coreInfo.marketId), UserProfile.Companion.getCurrent().getId());
    }

    /**
     * result stays null only when no delivery method is set. In that case the method and address
     * lines are hidden and the hint asks the user to select a method.
     */
    public final void updateDeliveryHeader() {
        String marketName = null;
        Object result = null;
        ActivityBinding header = ActivityBinding.bind(this.binding.sideNavigationView.getHeaderView(0));
        Market market = CrmModuleHolder.getCurrentMarket();
        String cepText = "";
        String logoUrl;
        // With no market, or a market without a logo URL, Glide is given an empty string.
        if (market == null || (logoUrl = market.getLogoUrl()) == null) {
            logoUrl = "";
        }
        Context context = CoreApplication.state.getContext();
        Glide.with(context).load(logoUrl).into((ImageView) header.logoImage);
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        if (deliveryMethod != null) {
            ((TextView) header.deliveryMethodText).setVisibility(View.VISIBLE);
            ((TextView) header.addressText).setVisibility(View.VISIBLE);
            TextView textView = (TextView) header.marketNameText;
            Market currentMarket = CrmModuleHolder.getCurrentMarket();
            if (currentMarket != null) {
                marketName = currentMarket.getName();
                result = marketName;
            }
            textView.setText(marketName);
            ((TextView) header.deliveryMethodText).setText(deliveryMethod.getDisplayName());
            TextView textView2 = (TextView) header.addressText;
            String addressLine;
            // Drive-thru shows a fixed label; any other method shows the client's CEP through the
            // cep_with_value string.
            if (deliveryMethod.isDrivethru()) {
                addressLine = getString(caltanor.fgl.com.douglas.R.string.drivethru);
            } else {
                Object[] objArr = new Object[1];
                String cep = ClientAddresss.Companion.getInstance().getCep();
                // A null CEP leaves cepText empty.
                if (cep != null) {
                    String formattedCep;
                    // A CEP shorter than 8 characters shows as empty. Otherwise a dash goes in
                    // front of the last four characters: "12345678" gives start 4 and end 8, so
                    // "1234" + "-5678" + "" is "1234-5678".
                    if (cep.length() < 8) {
                        formattedCep = "";
                    } else {
                        // Put a dash in front of the last four digits
                        String lastDigits = StringsKt.substring(cep, kotlin.ranges.RangesKt.until(cep.length() - 4, cep.length()));
                        kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(cep.length() - 4, cep.length());
                        String replacement = "-" + lastDigits;
                        int start = range.getFirst();
                        int end = range.getEndInclusive().intValue() + 1;
                        if (end < start) {
                            throw new IndexOutOfBoundsException("End index (" + end + ") is less than start index ("
                                    + start + ").");
                        }
                        formattedCep = new StringBuilder().append(cep, 0, start).append((CharSequence) replacement)
                                .append(cep, end, cep.length()).toString();
                    }
                    if (formattedCep != null) {
                        cepText = formattedCep;
                    }
                }
                objArr[0] = cepText;
                addressLine = getString(caltanor.fgl.com.douglas.R.string.cep_with_value, objArr);
            }
            textView2.setText(addressLine);
            ((TextView) header.changeHintText).setText(getString(caltanor.fgl.com.douglas.R.string.touch_to_change));
            result = Unit.INSTANCE;
        }
        if (result == null) {
            ((TextView) header.deliveryMethodText).setVisibility(View.GONE);
            ((TextView) header.addressText).setVisibility(View.GONE);
            ((TextView) header.changeHintText).setText(getString(caltanor.fgl.com.douglas.R.string.touch_to_select_delivery_method));
        }
    }

    /**
     * Rebuilt from scratch on each call: first an options submenu, then one item per cached
     * category, in list order, with the category id as the item id.
     */
    public final void rebuildNavigationMenu() {
        Menu menu = this.binding.sideNavigationView.getMenu();
        menu.clear();

        Menu subMenu = menu.addSubMenu(getString(caltanor.fgl.com.douglas.R.string.opcoes));
        subMenu.add(caltanor.fgl.com.douglas.R.id.nav_group, 1112233, 0, caltanor.fgl.com.douglas.R.string.sessao_mais);
        subMenu.getItem(0).setIcon(caltanor.fgl.com.douglas.R.drawable.menu_icon);

        Brand brand = CrmModuleHolder.getBrand();
        // The chat item is added when no brand is loaded, or when the brand has a general chat.
        if (brand == null || brand.getHasGeneralChat()) {
            subMenu.add(caltanor.fgl.com.douglas.R.id.nav_group, 999999, 1, caltanor.fgl.com.douglas.R.string.talk_with_us);
            subMenu.getItem(1).setIcon(caltanor.fgl.com.douglas.R.drawable.ic_chat_no_text);
        }

        Menu subMenu2 = menu.addSubMenu(getString(caltanor.fgl.com.douglas.R.string.categories));
        CoreApplication.state.getDatabase().getBoolean("IS_CRM_LOGGED");
        int i8 = 0;
        for (Object obj : MixesCache.categories) {
            int i9 = i8 + 1;
            Category category = (Category) obj;
            subMenu2.add(caltanor.fgl.com.douglas.R.id.nav_group, category.getId(), i8, category.getDisplayName());
            // getItem(i8) finds the item just added, because items go in one by one with i8 as
            // both their order and their position.
            subMenu2.getItem(i8).setIcon(caltanor.fgl.com.douglas.R.drawable.seta15);
            // The offers and hot deals categories swap the arrow icon for their own icons.
            if (category.getId() == Category.Companion.offersCategory().getId()) {
                subMenu2.getItem(i8).setIcon(caltanor.fgl.com.douglas.R.drawable.ic_heart);
            }
            if (category.getId() == Category.Companion.hotDealsCategory().getId()) {
                subMenu2.getItem(i8).setIcon(caltanor.fgl.com.douglas.R.drawable.ic_fire);
            }
            i8 = i9;
        }
        // Checkable and exclusive: within nav_group, only one item shows as checked at a time.
        subMenu.setGroupCheckable(caltanor.fgl.com.douglas.R.id.nav_group, true, true);
        subMenu2.setGroupCheckable(caltanor.fgl.com.douglas.R.id.nav_group, true, true);
    }

    /**
     * Category id 0 shows the offers fragment under OFFERS_FRAGMENT. Any other id, or no category,
     * shows the sections fragment under SECTIONS_FRAGMENT. An existing fragment found under the
     * tag is kept when isVisible() holds on it.
     */
    public final void showCategoryFragment(Category category) {
        Integer id;
        if (category == null) {
            id = null;
        } else {
            id = category.getId();
        }
        String tag;
        ProductBaseFragment fragment;
        FragmentTransaction transaction;
        if (id == null || id.intValue() != 0) {
            FragmentManager manager = getSupportFragmentManager();
            tag = "SECTIONS_FRAGMENT";
            Fragment found = manager.findFragmentByTag("SECTIONS_FRAGMENT");
            Fragment sectionsFragment;
            if (found instanceof ProductsFragment) {
                sectionsFragment = (ProductsFragment) found;
            } else {
                sectionsFragment = null;
            }
            // A visible sections fragment is kept and only the toolbar color is updated; the
            // offers branch below returns without touching the color.
            if (sectionsFragment != null && sectionsFragment.isVisible()) {
                applyToolbarColor(category);
                return;
            }
            fragment = new ProductsFragment();
            Button button = (Button) this.content.c;
            // The drag listener on the cart button is bound to the new fragment before the
            // transaction runs.
            button.setOnDragListener(new ImpulseDragListener(fragment));
            // Both fragment kinds receive this activity's intent extras as their arguments.
            fragment.setArguments(getIntent().getExtras());
            FragmentManager manager2 = getSupportFragmentManager();
            transaction = manager2.beginTransaction();
        } else {
            FragmentManager manager = getSupportFragmentManager();
            tag = "OFFERS_FRAGMENT";
            Fragment found = manager.findFragmentByTag("OFFERS_FRAGMENT");
            Fragment offersFragment;
            if (found instanceof PaymentFragment) {
                offersFragment = (PaymentFragment) found;
            } else {
                offersFragment = null;
            }
            if (offersFragment != null && offersFragment.isVisible()) {
                return;
            }
            fragment = new PaymentFragment();
            Button button = (Button) this.content.c;
            button.setOnDragListener(new ImpulseDragListener(fragment));
            fragment.setArguments(getIntent().getExtras());
            FragmentManager manager2 = getSupportFragmentManager();
            transaction = manager2.beginTransaction();
        }
        transaction.replace(caltanor.fgl.com.douglas.R.id.fragmentContainer, fragment, tag);
        // commitAllowingStateLoss lets the swap run even after the state is saved; the cost is
        // that the change is lost if the activity is then restored.
        transaction.commitAllowingStateLoss();
        applyToolbarColor(category);
    }

    /**
     * The popup lists every ProductSortOption label first, then the items of the product_detail
     * menu; SortMenuListener handles the clicks.
     */
    public final void filtraItens(View view) {
        PopupMenu popupMenu = new PopupMenu(this, view);
        for (ProductSortOption productSortOption : ProductSortOption.values()) {
            popupMenu.getMenu().add(productSortOption.label);
        }
        popupMenu.getMenuInflater().inflate(caltanor.fgl.com.douglas.R.menu.product_detail, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new SortMenuListener(this));
        popupMenu.show();
    }
}
