/*
 * View model for the order history list. The first read of items requests orders using the phone
 * number kept in preferences, with its formatting stripped, and the brand id from the app config.
 * ItemsFetchHandler publishes the answer into the lazy live data. refresh() repeats the same
 * request, but only after that first read has happened.
 */
package app.orders;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.ApiProvider;
import caltanor.api.contract.MarketplaceApi;
import app.checkout.PreferencesStore;
import app.core.AppConfig;
import app.core.CoreApplication;
import app.core.CoreConfig;
import app.network.auth.AppUtilsKt;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

public final class OrderItemsViewModel extends ViewModel {
    public final Lazy items;
    public final PreferencesStore prefs;
    public OrderItemsViewModel() {
        // The preferences store is read once and kept, so both the first request and refresh() use
        // the same store.
        PreferencesStore pref= CoreApplication.state.getDatabase();
        this.prefs = ((pref));
        this.items = (kotlin.LazyKt.lazy(new Function0<MutableLiveData<List>>() {
            @Override
            public MutableLiveData<List> invoke() {
                MutableLiveData<List> liveData = new MutableLiveData<>();
                MarketplaceApi api = ApiProvider.ApiHolder.getApi();
                CoreConfig config = AppConfig.holder.get().info;
                int id = config.brandId;
                api.fetchOrders(AppUtilsKt.stripFormatting(OrderItemsViewModel.this.prefs.getString("MAIN_PHONE_NUMBER")), id, new ItemsFetchHandler(OrderItemsViewModel.this));
                return liveData;
            }
        }));
    }

    /** Fetches the orders again (e.g. after one was cancelled); the first fetch is the lazy one. */
    public final void refresh() {
        // The handler writes through items.getValue(). A refresh before the first read would
        // initialize the lazy value when the answer arrives and send a second request.
        if (items.isInitialized()) {
            ApiProvider.ApiHolder.getApi().fetchOrders(AppUtilsKt.stripFormatting(prefs.getString("MAIN_PHONE_NUMBER")), AppConfig.holder.get().info.brandId, new ItemsFetchHandler(this));
        }
    }
}
