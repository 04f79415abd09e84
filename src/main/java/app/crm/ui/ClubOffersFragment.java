/*
 * Shows CRM offers and products in a two-column grid and loads more pages as the user scrolls.
 * onCreateView binds the views, picks the CPF and calls loadOffers(true, null). loadOffers asks
 * the CRM APIs for data, and the result callbacks hand each page to the static showOffers or
 * showProducts. Those append to the accumulated lists, rebuild the adapter, and attach or clear
 * scroll listeners. The scroll listeners and callbacks share page, isLoading and binding with this
 * fragment, and every path that reads binding throws UninitializedPropertyAccessException if
 * onCreateView has not set it yet.
 */
package app.crm.ui;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.enums.CRMCompany;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.views.SpinnerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapter.MainMenuListAdapter;
import app.ui.adapter.OfferListAdapter;
import app.checkout.BaseFragment;
import app.checkout.CrmModuleHolder;
import app.checkout.CrmOffersApi;
import app.checkout.PreferencesStore;
import app.checkout2.CrmRetailApi;
import app.core.CoreApplication;
import app.network.auth.AppUtilsKt;
import databinding.CardsBinding;
import caltanor.fgl.com.douglas.R;
import androidx.viewbinding.ViewBindings;

public final class ClubOffersFragment extends BaseFragment {
    /**
     * Read once at construction from CoreApplication.state; onCreateView falls back to its
     * CRM_USER_ID entry when no CPF argument is given.
     */
    public final PreferencesStore storage;
    /**
     * Starts empty and is set in onCreateView before the first loadOffers call; every offers
     * request sends it.
     */
    public String userCpf;

    /**
     * Offers from every loaded page, appended by showOffers and never cleared here; the adapter is
     * rebuilt over this whole list each time.
     */
    public final ArrayList offers;
    /**
     * Products from every loaded page, appended by showProducts in the same way.
     */
    public final ArrayList products;
    /**
     * Set true by OffersScrollListener when it starts a page request and set back to false by
     * ScrollToPositionAction once that page is shown, so scrolling cannot start overlapping loads.
     */
    public boolean isLoading;
    /**
     * Page number sent to fetchOffers: it starts at 1, OffersScrollListener adds one before each
     * further load, and PropzPhoneCallback resets it to 0.
     */
    public int page;

    /**
     * Null until onCreateView builds it; each access in this file checks it and throws
     * UninitializedPropertyAccessException while it is still null.
     */
    public CardsBinding binding;

    public ClubOffersFragment() {
        this.userCpf = "";
        this.storage = CoreApplication.state.getDatabase();
        this.offers = new ArrayList<>();
        this.products = new ArrayList<>();
        this.page = 1;
    }

    /**
     * Appends one page of offers and redraws the grid. It builds a new OfferListAdapter over all
     * accumulated offers and a two-span GridLayoutManager, and shows the empty text only when no
     * offer was ever loaded. An empty page removes all scroll listeners so paging stops. A
     * non-empty page adds a PaginationScrollListener, except when the brand's CRM module provides
     * offers and its company is MERCAFACIL.
     */
    public static final void showOffers(ClubOffersFragment offersFragment, List list) {
        offersFragment.offers.addAll(list);
        CardsBinding cardsBinding = offersFragment.binding;
        if (cardsBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView offersRecyclerView = (RecyclerView) cardsBinding.offersRecyclerView;
        // Stays false when there is no brand or CRM module; areEqual with Boolean.TRUE also treats
        // a null flag as false.
        boolean providesOffers = false;
        offersRecyclerView.setAdapter(new OfferListAdapter(offersFragment.offers, NoOpOfferCrmListener.INSTANCE, new OfferCrmDetailHandler(offersFragment), 0));
        CardsBinding cardsBinding2 = offersFragment.binding;
        if (cardsBinding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) cardsBinding2.offersRecyclerView).setLayoutManager(new GridLayoutManager(offersFragment.getHostActivity(), 2));
        // Tests the accumulated list, not the new page, so an empty later page keeps the earlier
        // offers and keeps the empty text hidden.
        if (offersFragment.offers.isEmpty()) {
            CardsBinding cardsBinding3 = offersFragment.binding;
            if (cardsBinding3 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) cardsBinding3.emptyTextView).setVisibility(View.VISIBLE);
        } else {
            CardsBinding cardsBinding4 = offersFragment.binding;
            if (cardsBinding4 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) cardsBinding4.emptyTextView).setVisibility(View.GONE);
        }
        // Example: the third page arrives with 0 items, so the listeners are cleared and further
        // scrolling no longer triggers a load.
        if (list.isEmpty()) {
            CardsBinding cardsBinding5 = offersFragment.binding;
            if (cardsBinding5 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RecyclerView) cardsBinding5.offersRecyclerView).clearOnScrollListeners();
        } else {
            Brand brand = CrmModuleHolder.getBrand();
            if (brand != null) {
                CRMModule crmModule = brand.getCrmModule();
                if (crmModule != null) {
                    providesOffers = kotlin.jvm.internal.Intrinsics.areEqual(crmModule.getProvidesOffers(), Boolean.TRUE);
                }
            }
            if (providesOffers) {
                Brand brand2 = CrmModuleHolder.getBrand();
                CRMModule crmModule;
                CRMCompany company;
                // With no brand or module, company stays null, which never equals MERCAFACIL, so
                // the pagination listener is still added.
                if (brand2 != null && (crmModule = brand2.getCrmModule()) != null) {
                    company = crmModule.getCompany();
                } else {
                    company = null;
                }
                // Mercafacil offers come in a single page, so no pagination listener is added
                if (company == CRMCompany.MERCAFACIL) {
                    return;
                }
            }
            CardsBinding cardsBinding6 = offersFragment.binding;
            if (cardsBinding6 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView = (RecyclerView) cardsBinding6.offersRecyclerView;
            // The layout manager is read back after being set above, so the listener receives the
            // two-span grid.
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new PaginationScrollListener(offersFragment, layoutManager));
        }
    }

    /**
     * Follows the same flow as showOffers, but for products and with no CRM company check. It
     * appends the page and sets a MainMenuListAdapter over all products in a two-span grid. It
     * clears scroll listeners on an empty page or adds an OffersScrollListener otherwise, and only
     * then sets the empty text from the accumulated products.
     */
    public static final void showProducts(ClubOffersFragment offersFragment, List list) {
        offersFragment.products.addAll(list);
        CardsBinding cardsBinding = offersFragment.binding;
        if (cardsBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) cardsBinding.offersRecyclerView).setAdapter(new MainMenuListAdapter(offersFragment.products, new ProductDetailHandler(offersFragment), 2));
        CardsBinding cardsBinding2 = offersFragment.binding;
        if (cardsBinding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) cardsBinding2.offersRecyclerView).setLayoutManager(new GridLayoutManager(offersFragment.getHostActivity(), 2));
        if (list.isEmpty()) {
            CardsBinding cardsBinding3 = offersFragment.binding;
            if (cardsBinding3 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RecyclerView) cardsBinding3.offersRecyclerView).clearOnScrollListeners();
        } else {
            CardsBinding cardsBinding4 = offersFragment.binding;
            if (cardsBinding4 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView = (RecyclerView) cardsBinding4.offersRecyclerView;
            // OffersScrollListener casts this to GridLayoutManager, which holds because the grid
            // was set just above.
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new OffersScrollListener(offersFragment, layoutManager));
        }
        // Example: page one had 8 products and page two has 0; products still holds 8, so the
        // empty text stays hidden while paging stops.
        boolean isEmpty = offersFragment.products.isEmpty();
        CardsBinding cardsBinding5 = offersFragment.binding;
        TextView textView;
        int visibility;
        if (isEmpty) {
            if (cardsBinding5 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            textView = (TextView) cardsBinding5.emptyTextView;
            visibility = View.VISIBLE;
        } else {
            if (cardsBinding5 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            textView = (TextView) cardsBinding5.emptyTextView;
            visibility = View.GONE;
        }
        textView.setVisibility(visibility);
    }

    /**
     * Starts a CRM request for the current page; z asks for fresh data, and function0 runs after
     * OffersLoadedCallback has handled the result. Without a CRM module nothing is requested. For
     * CRMCompany.PROPZ with z true, the loyalty program state is fetched first using the stored
     * phone, and PropzPhoneCallback then fetches the offers itself, so function0 is not used on
     * that path.
     */
    public final void loadOffers(boolean z, kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
        CRMModule crmModule = CrmModuleHolder.getModule();
        if (crmModule != null) {
            if (crmModule.getCompany() == CRMCompany.PROPZ) {
                int i = 0;
                if (z) {
                    // Example: if stripFormatting yields 11987654321, the phone sent is
                    // +5511987654321; an empty result is sent as is, without the prefix.
                    String stripFormatting = AppUtilsKt.stripFormatting(CoreApplication.state.getDatabase().getString(
                            "MAIN_PHONE_NUMBER"));
                    if (stripFormatting.length() > 0) {
                        i = 1;
                    }
                    if (i != 0) {
                        stripFormatting = kotlin.jvm.internal.Intrinsics.stringPlus("+55", stripFormatting);
                    }
                    CrmRetailApi.instance.fetchLoyaltyProgramState(this.userCpf, stripFormatting, new PropzPhoneCallback(this));
                    return;
                }
                // A PROPZ load with z false always asks fetchOffers with false, so only the first
                // load goes through the loyalty state.
                CrmOffersApi.Companion.fetchOffers(this.userCpf, false, this.page, new OffersLoadedCallback(this, function0));
                return;
            }
            // Every company other than PROPZ passes z straight through.
            CrmOffersApi.Companion.fetchOffers(this.userCpf, z, this.page, new OffersLoadedCallback(this, function0));
        }
    }

    /**
     * Builds the binding by looking up four required children, then sets userCpf and starts the
     * first load. It inflates with the fragment's own getLayoutInflater() and a null parent, not
     * with the given inflater and container.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.club_offers_fragment, null, false);
        // missingId always holds the ID of the view being looked up, so when a lookup returns null
        // the exception below names that view's resource.
        int missingId = R.id.activityIndicator;
        SpinnerView activityIndicator = (SpinnerView) ViewBindings.findChildViewById(view, R.id.activityIndicator);
        if (activityIndicator != null) {
            missingId = R.id.emptyTextView;
            TextView emptyTextView = (TextView) ViewBindings.findChildViewById(view, R.id.emptyTextView);
            if (emptyTextView != null) {
                missingId = R.id.loadingOffersIndicator;
                SpinnerView loadingOffersIndicator = (SpinnerView) ViewBindings.findChildViewById(view, R.id.loadingOffersIndicator);
                if (loadingOffersIndicator != null) {
                    missingId = R.id.offersRecyclerView;
                    RecyclerView offersRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view,
                            R.id.offersRecyclerView);
                    if (offersRecyclerView != null) {
                        this.binding = new CardsBinding((ConstraintLayout) view, activityIndicator, emptyTextView,
                                loadingOffersIndicator, offersRecyclerView, 6);
                        // The CPF comes from the bundle in getArguments() under USER_CPF. If that
                        // is absent or empty, the stored CRM_USER_ID is used.
                        BaseBundle arguments = getArguments();
                        String str;
                        if (arguments == null || (str = arguments.getString("USER_CPF")) == null) {
                            str = "";
                        }
                        this.userCpf = str;
                        if (str.length() == 0) {
                            this.userCpf = this.storage.getString("CRM_USER_ID");
                        }
                        // The first load uses z true and no completion action; the result
                        // callbacks hide activityIndicator when the response arrives.
                        loadOffers(true, null);
                        CardsBinding cardsBinding = this.binding;
                        if (cardsBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        return cardsBinding.getRoot();
                    }
                }
            }
        }
        // Reached only when one of the four lookups failed; the message ends with the full
        // resource name of that view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
