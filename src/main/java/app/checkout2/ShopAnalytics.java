/*
 * Builds analytics events for shop actions and sends them to Firebase, Facebook app events and
 * AppsFlyer. Each builder method assembles a map of string keys to values, tags it with
 * "Plataforma" set to android, and hands it to one of the senders, which convert it to a Bundle or
 * pass it on. Facebook is skipped when the facebook_app_id resource is empty, and AppsFlyer when
 * the configured dev key is empty. logPurchase reads the current order and market and sends one
 * purchase event to each of the three services.
 */
package app.checkout2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.caltanor.core.enums.AntifraudStatus;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.CurrentOrder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Map;
import java.util.Objects;

import caltanor.fgl.com.douglas.R;
import app.core.AppConfig;
import app.core.CoreApplication;
import app.core.CoreConfig;
import app.checkout.CrmModuleHolder;
import app.checkout.PreferencesStore;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.FirebaseApp;
import com.google.gson.GsonBuilder;

public final class ShopAnalytics {
    public static final ShopAnalytics INSTANCE = new ShopAnalytics();
    /**
     * Read once when the class loads; an empty key turns logAppsFlyerEvent into a no-op.
     */
    public static final String appsFlyerKey;

    static {
        CoreConfig config = AppConfig.holder.get().info;
        // The app config must be loaded before this class is first touched, or checkNotNull throws
        // and class initialization fails.
        kotlin.jvm.internal.Intrinsics.checkNotNull(config);
        appsFlyerKey = config.appsFlyerDevKey;
    }

    public final void logAddToCart(Activity activity, Product product) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(product, "product");

        String localClassName = activity.getLocalClassName();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(localClassName, "activity.localClassName");
        // Keeps the text after the last dot: "ui.cart.CartActivity" gives "CartActivity", and a
        // name with no dot is kept whole.
        String screenClass = kotlin.collections.CollectionsKt.last(
                kotlin.text.StringsKt.split(localClassName, new String[]{"."}, false, 0)
        );

        int id = product.getId();
        double price = product.getPrice();

        String desc = product.getDescription();
        if (desc == null) desc = "";

        // toMap makes a read-only copy; item_id carries the int id, price the unit price, and
        // value the product's getTotalInCart result.
        Map<String, Object> params = kotlin.collections.MapsKt.toMap(
                kotlin.collections.MapsKt.mutableMapOf(
                        new kotlin.Pair<>("Plataforma", "android"),
                        new kotlin.Pair<>("screen_class", screenClass),
                        new kotlin.Pair<>("content", desc),
                        new kotlin.Pair<>("item_id", id),
                        new kotlin.Pair<>("currency", "BRL"),
                        new kotlin.Pair<>("price", price),
                        new kotlin.Pair<>("value", product.getTotalInCart())
                )
        );

        logFirebaseEvent("add_to_cart", params);
    }

    public final void logSelectCategory(String cat1, String cat2, String cat3) {
        // Null categories are dropped before joining, so "Drinks", null, "Juice" gives "Drinks /
        // Juice", and all three null give an empty content.
        Iterable categories = kotlin.collections.CollectionsKt.listOf(new String[]{cat1, cat2, cat3});
        ArrayList<Object> nonNullCategories = new ArrayList<>();
        for (Object category : categories) {
            if (category != null) {
                nonNullCategories.add(category);
            }
        }
        String contentName = kotlin.collections.CollectionsKt.joinToString(
                nonNullCategories,
                " / ",
                "",
                "",
                -1,
                "...",
                null
        );

        Map<String, Object> map = kotlin.collections.MapsKt.mutableMapOf(
                new kotlin.Pair<>("Plataforma", "android"),
                new kotlin.Pair<>("content", contentName),
                new kotlin.Pair<>("content_type", "category")
        );
        map = kotlin.collections.MapsKt.toMap(map);

        logFirebaseEvent("select_content", map);
    }

    public final void logFacebookEvent(Context ctx, String eventName, Double sum, Map<String, ? extends Object> params) {
        String fbAppId = ctx.getString(R.string.facebook_app_id);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fbAppId, "activity.getString(R.string.facebook_app_id)");
        // An empty facebook_app_id resource turns this call into a no-op.
        if (fbAppId.length() > 0) {
            AppEventsLogger logger = AppEventsLogger.newLogger(ctx);

            // The four branches pick the AppEventsLogger overload by which of sum and params are
            // present; with neither, a bare event is logged.
            if (sum != null && params != null) {
                logger.logEvent(eventName, sum, toBundle(params));
            } else if (sum != null && params == null) {
                logger.logEvent(eventName, sum, null);
            } else if (sum == null && params != null) {
                logger.logEvent(eventName, toBundle(params));
            } else {
                logger.logEvent(eventName, (Bundle) null);
            }
        }
    }

    public final void logFirebaseEvent(String eventName, Map<String, ? extends Object> params) {
        // Uses the application context, so no activity is needed; checkNotNull throws if no
        // instance is returned.
        FirebaseAnalytics fa = FirebaseAnalytics.getInstance(CoreApplication.state.getContext());
        kotlin.jvm.internal.Intrinsics.checkNotNull(fa);

        Bundle bundle = toBundle(params);

        fa.logEvent(eventName, bundle);
    }

    public final void logPurchase(Context ctx, AntifraudStatus fraudStatus) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ctx, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fraudStatus, "antifraudStatus");

        CurrentOrder.Companion orderAccessor = CurrentOrder.Companion;
        // The order total is read once and reused as the amount for Facebook, Firebase and
        // AppsFlyer.
        double total = orderAccessor.getInstance().getTotalPrice();

        PaymentType payType = orderAccessor.getInstance().getPaymentType();
        String payName;
        if (payType == null || (payName = payType.getName()) == null) {
            payName = "";
        }

        // Mercado atual: usa o cache em memória ou lê o JSON salvo nas preferências
        Market currentMarket;
        loadMarket:
        {
            // On a cache hit, the block is skipped and the cached market is used. On a miss, an
            // empty saved string gives null without caching, a parsed market is cached, and a read
            // or parse failure clears the cache and falls through to its null value.
            if (CrmModuleHolder.currentMarket == null) {
                try {
                    PreferencesStore preferences = CoreApplication.state.getDatabase();
                    if (preferences.getString("CURRENT_MARKET_V7").length() == 0) {
                        currentMarket = null;
                        break loadMarket;
                    }
                    String marketJson = preferences.getString("CURRENT_MARKET_V7");
                    currentMarket = new GsonBuilder().create().fromJson(marketJson, Market.class);
                    CrmModuleHolder.currentMarket = currentMarket;
                    break loadMarket;
                } catch (Exception e) {
                    CrmModuleHolder.currentMarket = null;
                }
            }
            currentMarket = CrmModuleHolder.currentMarket;
        }
        String marketName;
        // A missing market or name becomes an empty string, so every map gets a value for Mercado.
        if (currentMarket == null || (marketName = currentMarket.getName()) == null) {
            marketName = "";
        }

        String orderNum = orderAccessor.getInstance().getOrderNumber();
        // An empty string stands in for a missing order number in the Firebase and AppsFlyer maps.
        String realOrder = (orderNum != null) ? orderNum : "";

        // 1) Métrica no Facebook
        String fbAppId = ctx.getString(R.string.facebook_app_id);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fbAppId, "activity.getString(R.string.facebook_app_id)");
        if (fbAppId.length() > 0) {
            AppEventsLogger logger = AppEventsLogger.newLogger(ctx);
            // Read again here, with the same empty-string default as realOrder.
            String orderId = orderAccessor.getInstance().getOrderNumber();
            if (orderId == null) orderId = "";

            Map<String, Object> fbMap = kotlin.collections.MapsKt.mutableMapOf(
                    new kotlin.Pair<>("Plataforma", "android"),
                    new kotlin.Pair<>("Mercado", marketName),
                    new kotlin.Pair<>("FormaDePagamento", payName),
                    new kotlin.Pair<>("Pedido", orderId),
                    new kotlin.Pair<>("fb_currency", "BRL")
            );

            PaymentType currentPT = orderAccessor.getInstance().getPaymentType();
            // Facebook gets Antifraude only when the payment type is online.
            if (currentPT != null && currentPT.isOnlinePayment()) {
                fbMap.put("Antifraude", fraudStatus.getDisplayName());
            }

            // Going through String.valueOf turns 10.1 into exactly 10.1, where new
            // BigDecimal(double) would give the long binary expansion.
            BigDecimal totalDecimal = new BigDecimal(String.valueOf(total));
            Currency brlCurrency = Currency.getInstance("BRL");
            Bundle fbParams = toBundle(fbMap);

            logger.logPurchase(totalDecimal, brlCurrency, fbParams);
        }

        // 2) Firebase
        Map<String, Object> firebaseMap = kotlin.collections.MapsKt.mutableMapOf(
                new kotlin.Pair<>("Plataforma", "android"),
                new kotlin.Pair<>("Mercado", marketName),
                new kotlin.Pair<>("FormaDePagamento", payName),
                new kotlin.Pair<>("Pedido", realOrder),
                new kotlin.Pair<>("Antifraude", fraudStatus.getDisplayName()),
                new kotlin.Pair<>("currency", "BRL"),
                new kotlin.Pair<>("value", total)
        );

        // 3) Mapa base para o AppsFlyer
        Map<String, Object> afMap = kotlin.collections.MapsKt.mutableMapOf(
                new kotlin.Pair<>("af_revenue", total),
                new kotlin.Pair<>("af_currency", "BRL"),
                new kotlin.Pair<>("af_price", total),

                new kotlin.Pair<>("Plataforma", "android"),
                new kotlin.Pair<>("Mercado", marketName),
                new kotlin.Pair<>("FormaDePagamento", payName),
                new kotlin.Pair<>("Pedido", realOrder)
        );

        // Firebase's map already carries Antifraude for every payment type, so only AppsFlyer's
        // map depends on the payment being online.
        PaymentType ptForAF = orderAccessor.getInstance().getPaymentType();
        if (ptForAF != null && ptForAF.isOnlinePayment()) {
            afMap.put("Antifraude", fraudStatus.getDisplayName());
            firebaseMap.put("Antifraude", fraudStatus.getDisplayName());
        }

        afMap = kotlin.collections.MapsKt.toMap(afMap);
        // AppsFlyer is sent before Firebase; af_revenue and af_price both carry the order total.
        logAppsFlyerEvent(ctx, "af_purchase", afMap);

        // 4) Envia no Firebase
        logFirebaseEvent("purchase", kotlin.collections.MapsKt.toMap(firebaseMap));
    }

    public final void logScreenView(String screenName, Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        String localClassName = activity.getLocalClassName();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(localClassName, "activity.localClassName");
        // Same last-segment rule as in logAddToCart.
        String screenClass = kotlin.collections.CollectionsKt.last(
                kotlin.text.StringsKt.split(localClassName, new String[]{"."}, false, 0)
        );

        Map<String, Object> map = kotlin.collections.MapsKt.mutableMapOf(
                new kotlin.Pair<>("Plataforma", "android"),
                new kotlin.Pair<>("screen_name", screenName),
                new kotlin.Pair<>("screen_class", screenClass)
        );
        map = kotlin.collections.MapsKt.toMap(map);

        logFirebaseEvent("screen_view", map);
    }

    public final void logSelectContent(String content, String contentType) {
        // Only content is checked; a null contentType is passed on as a null value.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "content");

        Map<String, Object> map = kotlin.collections.MapsKt.mutableMapOf(
                new kotlin.Pair<>("Plataforma", "android"),
                new kotlin.Pair<>("content", content),
                new kotlin.Pair<>("content_type", contentType)
        );
        map = kotlin.collections.MapsKt.toMap(map);

        logFirebaseEvent("select_content", map);
    }

    public final void logAppsFlyerEvent(Context ctx, String eventName, Map<String, ? extends Object> map) {
        // The key was fixed at class load, so later config changes do not affect this check.
        boolean isKeyOkay = (appsFlyerKey.length() > 0);
        if (isKeyOkay) {
            // The raw Map cast lets the read-only map go to AppsFlyer's Map parameter unchanged.
            AppsFlyerLib.getInstance().logEvent(ctx, eventName, (Map) map);
        }
    }

    /** The map's entries as a Bundle (androidx bundleOf). */
    private static Bundle toBundle(Map<String, ? extends Object> params) {
        // bundleOf supports only certain value types and throws IllegalArgumentException for
        // others, so every map value must be one of them.
        return androidx.core.os.BundleKt.bundleOf(kotlin.collections.MapsKt.toList(params).toArray(new kotlin.Pair[0]));
    }
}
