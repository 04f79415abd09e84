/*
 * Handles the result of the impulse-recommendation request on the cart screen and chains the
 * follow-up "buy also" mixes request. The four invoke arguments are recommendations, ads, a list
 * of URLs to ping, and an error string. On success, each URL is fired as a GET with the device id
 * header, the two lists are turned into integer product-id arrays using the cached or stored
 * market id, and fetchBuyAlsoMixes is started with ImpulseRecommendationHandler. On error, the
 * loading dialog is closed and onComplete runs at once.
 */
package app.callbacks2;

import android.app.Dialog;

import app.api.ApiProvider;
import app.core.CoreApplication;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.brand.Module;
import com.caltanor.core.model.impulse.ImpulseRecommendation;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import app.checkout.PreferencesStore;
import app.checkout.CrmModuleHolder;
import com.github.kittinunf.fuel.core.Request;
import com.google.gson.GsonBuilder;
import kotlin.jvm.internal.Lambda;
import app.network.auth.RequestExtensionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import app.ui.EditTextWatchers;
import com.github.kittinunf.fuel.Fuel;

public final class CartRecommendationsHandler extends Lambda
        implements Function4 {
    public final CartActivity activity;
    /**
     * Runs exactly once per invoke: directly on the error path, or later through
     * ImpulseRecommendationHandler on the success path.
     */
    public final Function0<Unit> onComplete;

    public CartRecommendationsHandler(CartActivity cartActivity, Function0<Unit> function0) {
        super(4);
        this.activity = cartActivity;
        this.onComplete = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        List list = (List) obj;
        List list2 = (List) obj2;
        List<String> list3 = (List) obj3;
        String str = (String) obj4;
        // A null error string means success. Any non-null value takes the error branch at the
        // bottom.
        if (str == null) {
            // Falls back to an empty market id when no market is cached or stored, or when the
            // market has no id.
            String marketId = "";
            Market market = null;
            if (list3 != null) {
                for (String str3 : list3) {
                    // Each URL gets its own GET request. Responses go to ThreeArgCallback2, which
                    // ignores them, so these calls have no effect on the flow that follows.
                    Request request = Fuel.INSTANCE.get(str3, null);
                    CoreApplication.AppState companion = CoreApplication.state;
                    // Load the stored device id once; create and store a new one when none is saved
                    if (CoreApplication.uniqueDeviceId == null
                            && (CoreApplication.uniqueDeviceId = companion.getDatabase().getString("UNIQUE_DEVICE_ID")).length() == 0) {
                        CoreApplication.uniqueDeviceId = UUID.randomUUID().toString();
                        PreferencesStore database = companion.getDatabase();
                        String deviceId = CoreApplication.uniqueDeviceId;
                        if (deviceId == null) {
                            deviceId = "";
                        }
                        database.putString("UNIQUE_DEVICE_ID", deviceId);
                    }
                    // The device id may still be null here only if the generated value was never
                    // set; an empty string is sent instead of a null header.
                    String deviceId = CoreApplication.uniqueDeviceId;
                    if (deviceId == null) {
                        deviceId = "";
                    }
                    RequestExtensionsKt.enqueueWithIdlingResource(request.header("x-user-id", deviceId), ThreeArgCallback2.INSTANCE);
                }
            }
            CartActivity cartActivity = this.activity;
            List recommendations;
            if (list == null) {
                recommendations = null;
            } else {
                // toList copies the incoming list, and a null list becomes EmptyList below. Both
                // lists are therefore non-null for the id mapping and for the handler.
                recommendations = CollectionsKt.toList(list);
            }
            if (recommendations == null) {
                recommendations = EmptyList.INSTANCE;
            }
            List ads;
            if (list2 == null) {
                ads = null;
            } else {
                ads = CollectionsKt.toList(list2);
            }
            if (ads == null) {
                ads = EmptyList.INSTANCE;
            }
            Function0<Unit> onComplete = this.onComplete;
            int flags = CartActivity.FLAGS;
            Objects.requireNonNull(cartActivity);
            // Use the cached market, or restore it from the stored JSON
            loadMarket:
            {
                if (CrmModuleHolder.currentMarket == null) {
                    try {
                        PreferencesStore database = CoreApplication.state.getDatabase();
                        // An empty stored value means no market was ever saved. The break leaves
                        // market null, so marketId stays empty.
                        if (database.getString("CURRENT_MARKET_V7").length() == 0) {
                            break loadMarket;
                        }
                        Market.Companion marketCompanion = Market.Companion;
                        String string = database.getString("CURRENT_MARKET_V7");
                        Objects.requireNonNull(marketCompanion);
                        // The parsed market is cached in CrmModuleHolder, so later calls skip the
                        // storage read and JSON parse.
                        market = CrmModuleHolder.currentMarket = new GsonBuilder().create().fromJson(string, Market.class);
                        break loadMarket;
                    } catch (Exception e) {
                        // A parse or read failure clears the cache and falls through to the read
                        // below, which then yields null.
                        CrmModuleHolder.currentMarket = null;
                    }
                }
                market = CrmModuleHolder.currentMarket;
            }
            if (market != null) {
                String id = market.getId();
                if (id != null) {
                    marketId = id;
                }
            }
            // The initial capacity is the list size, because collectionSizeOrDefault uses 10 only
            // for non-collection iterables.
            ArrayList<Integer> recommendationIdList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recommendations, 10));
            Iterator iterator = recommendations.iterator();
            while (iterator.hasNext()) {
                // Product ids are strings parsed as integers, for example "12" and "34" become
                // [12, 34]. A non-numeric id makes parseInt throw NumberFormatException.
                recommendationIdList.add(Integer.valueOf(Integer.parseInt(((ImpulseRecommendation) iterator.next()).getProductId())));
            }
            int[] recommendationIds = CollectionsKt.toIntArray(recommendationIdList);
            int[] adIds;
            // Ad ids are sent only when the ADS module is enabled. Otherwise an empty array is
            // passed, even if ads were returned.
            if (CrmModuleHolder.hasModule(Module.ADS)) {
                ArrayList<Integer> adIdList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ads, 10));
                Iterator iterator1 = ads.iterator();
                while (iterator1.hasNext()) {
                    adIdList.add(Integer.valueOf(Integer.parseInt(((ImpulseRecommendation) iterator1.next()).getProductId())));
                }
                adIds = CollectionsKt.toIntArray(adIdList);
            } else {
                adIds = new int[0];
            }
            // onComplete is passed on here, so on this path it runs only from
            // ImpulseRecommendationHandler.
            ApiProvider.ApiHolder.getApi().fetchBuyAlsoMixes(marketId, recommendationIds, adIds,
                    new ImpulseRecommendationHandler(recommendations, ads, onComplete, cartActivity));
        } else {
            // The loading dialog is held statically in EditTextWatchers. It is dismissed only if
            // it is present and showing.
            Dialog dialog = EditTextWatchers.loadingDialog;
            if (dialog != null && dialog.isShowing()) {
                Dialog dialog2 = EditTextWatchers.loadingDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
            }
            this.onComplete.invoke();
        }
        return Unit.INSTANCE;
    }
}
