/*
 * Implements MarketplaceApi as a set of HTTP calls against one base URL, which is the configured
 * server URL with "/mapp/v2" appended. Most methods build a request with
 * AppUtilsKt.authorizedRequestWithDefaults$default: query values go in as a list of Pairs, and
 * POST or PATCH bodies are JSON built from Kotlin maps. The request is then sent in one of three
 * ways. RequestExtensionsKt.sendWithIdlingResource takes a RequestResultHandler.
 * requestWithDeserializer takes a Gson-based parser plus an AuthenticatedRequestHandler.
 * enqueueWithIdlingResource takes an EmptyResponseHandler and is used for calls whose reply is not
 * read. Each endpoint has its own handler object that turns the reply into the caller's Kotlin
 * function callback. Many methods also read shared singletons at call time, such as
 * LoginSession.cpf, the current UserProfile, the CurrentOrder delivery method, CartManager's cart
 * and the CoreApplication preferences, so what they send depends on that state when they are
 * invoked.
 */
package app.api;

import android.util.Log;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Method;

import com.caltanor.core.api.responses.CaptureUpResponse;
import com.caltanor.core.enums.AntifraudStatus;
import com.caltanor.core.enums.AuthProvider;
import com.caltanor.core.enums.DeliveryType;
import com.caltanor.core.model.AppNotice;
import com.caltanor.core.model.AppNotices;
import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.model.Coupon;
import com.caltanor.core.model.CustomBag;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.DiscountManager;
import com.caltanor.core.model.Flipbook;
import com.caltanor.core.model.FriendCampaignInfo;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.MarketAppInfo;
import com.caltanor.core.model.MissingItemOption;
import com.caltanor.core.model.OperatingDay;
import com.caltanor.core.model.OperatingTime;
import com.caltanor.core.model.OrderShowResponse;
import com.caltanor.core.model.OrderTotals;
import com.caltanor.core.model.PagarMeCard;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import com.caltanor.core.model.ProductList;
import com.caltanor.core.model.ProductListItem;
import com.caltanor.core.model.Review;
import com.caltanor.core.model.SimplifiedMarket;
import com.caltanor.core.model.UserProfile;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.customreviews.CustomReview;
import com.caltanor.core.orders.model.Banner;
import com.caltanor.core.orders.model.Order;
import com.caltanor.core.orders.model.OrderItem;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Offer;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.ClientAddresss;
import com.caltanor.core.singletons.CurrentOrder;

import app.core.AppConfig;
import app.core.CoreApplication;
import app.core.CoreConfig;
import app.state.CartManager;
import app.state.StringOrEmpty;
import app.checkout.CrmModuleHolder;
import app.checkout2.LoginSession;
import app.checkout.PreferencesStore;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import app.json.JsonEncoder;
import app.helpers.ApiHelpers;
import kotlin.TuplesKt;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import kotlin.Pair;
import kotlin.Unit;
import caltanor.api.contract.MarketplaceApi;
import app.network.auth.AppUtilsKt;
import app.network.auth.AuthenticatedRequestHandler;
import app.network.auth.EmptyResponseHandler;
import app.network.auth.RequestExtensionsKt;
import app.network.auth.RequestResultHandler;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Holds no state other than baseUrl. Every public method builds a new request and a new handler,
 * so calls do not share data through this object; any coupling between calls comes from the
 * singletons they read.
 */
public final class CaltanorApi implements MarketplaceApi {
    /**
     * Prefix for every endpoint path in this class. It is fixed when the object is built, so a
     * later change to the configured server URL does not reach an existing instance.
     */
    public final String baseUrl;

    /**
     * Needs AppConfig.holder to already hold a CoreConfig: requireNonNull throws
     * NullPointerException otherwise, so construct this only after app configuration is loaded.
     * For example, a serverUrl of "S" gives a baseUrl of "S/mapp/v2".
     */
    public CaltanorApi() {
        CoreConfig info = AppConfig.holder.get().info;
        Objects.requireNonNull(info);
        this.baseUrl = info.serverUrl + "/mapp/v2";
    }

    /**
     * Fetches a single app notice for a market and brand through the deserializer path. The reply
     * is parsed with Gson by AppNoticeResponseParser and delivered to the two-argument callback by
     * AppNoticeCallback.
     */
    @Override
    public final void fetchAppNotice(String marketId, Integer brandId, String phone, Function2<? super AppNotice, ? super String, Unit> callback) {
        Pair[] parameters;
        // A null phone and a whitespace-only phone such as "  " both count as blank, so neither
        // sends a phone parameter.
        boolean phoneIsBlank = phone == null || StringsKt.isBlank(phone);
        // The array length depends on the phone: three pairs when a usable phone is present,
        // otherwise two pairs with only market_id and brand_id. brandId may be null and is passed
        // through as a null pair value.
        if (!phoneIsBlank) {
            parameters = new Pair[]{new Pair("market_id", marketId), new Pair("brand_id", brandId), new Pair("phone", phone)};
        } else {
            parameters = new Pair[]{new Pair("market_id", marketId), new Pair("brand_id", brandId)};
        }
        // For this GET call, the method and body arguments are given as null and only the URL and
        // parameter list are supplied.
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(this.baseUrl + "/app_notices", (Method) null, (String) null, (List) CollectionsKt.listOf(parameters), 3);
        Gson jsonCodec = new Gson();
        // One parser instance is used twice: requestWithDeserializer uses it to decode the reply,
        // and the same object is handed to AuthenticatedRequestHandler along with the request.
        AppNoticeResponseParser appNoticeResponseParser = new AppNoticeResponseParser(jsonCodec);
        RequestExtensionsKt.requestWithDeserializer(apiRequest, appNoticeResponseParser, new AuthenticatedRequestHandler(new AppNoticeCallback(callback), apiRequest, appNoticeResponseParser));
    }

    /**
     * Saves a list under caltanor_market_lists/save. listId may be null. The add and remove lists
     * go into the JSON body unchanged.
     */
    @Override
    public final void saveProductList(String marketId, Integer listId, String listName, String phoneNumber, List<? extends Map<String, ? extends Object>> productsToAdd, List<? extends Map<String, ? extends Object>> productsToRemove, boolean shouldOverrideItems, Function1<? super String, Unit> callback) {
        // Every argument is placed into the body map unchanged. The boolean is boxed with
        // Boolean.valueOf, and a null listId or null name goes into the map as a null value.
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(this.baseUrl + "/caltanor_market_lists/save", Method.POST, JsonEncoder.toJsonString(MapsKt.mapOf(new Pair("market_id", marketId), new Pair("id", listId), new Pair("name", listName), new Pair("phone_number", phoneNumber), new Pair("should_override_items", Boolean.valueOf(shouldOverrideItems)), new Pair("products_to_add", productsToAdd), new Pair("products_to_remove", productsToRemove)), "JSONObject(parameters).toString()"), (List) null, 4);
        // StringResultHandlerB adapts the reply to the single-String callback. The other list
        // operations (leave, delete, rename, invite) each use a different String handler class.
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new StringResultHandlerB(callback), apiRequest));
    }

    /**
     * All five query values are passed through as given, so null arguments become null pair
     * values. cpf is passed in here rather than read from LoginSession as many other methods do.
     */
    @Override
    public final void fetchAppNotices(String brandId, String marketId, String cpf, String customerId, String appScreen, Function2<? super List<AppNotices>, ? super String, Unit> callback) {
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(this.baseUrl + "/app_notices/active", (Method) null, (String) null, (List) CollectionsKt.listOf(new Pair("cpf", cpf), new Pair("brand_id", brandId), new Pair("market_id", marketId), new Pair("customer_id", customerId), new Pair("app_screen", appScreen)), 3);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new AppNoticesListCallback(callback), apiRequest));
    }

    /**
     * mode must be non-null, since getCodename is called on it directly. marketId is part of the
     * path, so a null marketId turns into the text "null" in the URL through StringBuilder.append.
     */
    @Override
    public final void fetchDeliveryMethods(String marketId, DeliveryType mode, Integer neighborhoodId, String cep, String personType, String document, Function2<? super List<DeliveryMethod>, ? super String, Unit> callback) {
        String url = new StringBuilder().append(this.baseUrl).append("/markets/").append(marketId).append("/delivery_methods").toString();
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(url, (Method) null, (String) null, (List) CollectionsKt.listOf(new Pair("mode", mode.getCodename()), new Pair("neighborhood_id", neighborhoodId), new Pair("person_type", personType), new Pair("document", document), new Pair("cep", cep)), 3);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new DeliveryMethodsCallback(callback), apiRequest));
    }

    /**
     * POSTs the reason and phone number as a JSON body to the order's cancel path.
     * BooleanResultHandler turns the reply into the Boolean passed to the single-argument
     * callback.
     */
    @Override
    public final void cancelOrder(int orderId, String cancellationReason, String phoneNumber, Function1<? super Boolean, Unit> callback) {
        String url = new StringBuilder().append(this.baseUrl).append("/orders/").append(orderId).append("/cancel").toString();
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(url, Method.POST, JsonEncoder.toJsonString(MapsKt.mapOf(new Pair("cancellation_reason", cancellationReason), new Pair("phone_number", phoneNumber)), "JSONObject(parameters).toString()"), (List) null, 4);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new BooleanResultHandler(callback), apiRequest));
    }

    /**
     * Fetches the mixes of one banner. The customer context (cpf from LoginSession, the current
     * profile id and the selected delivery method id) is read at call time and sent as query
     * parameters.
     */
    @Override
    public final void fetchBannerMixes(String marketId, int bannerId, Function2<? super List<Mix>, ? super String, Unit> callback) {
        String url = new StringBuilder().append(this.baseUrl).append("/markets/").append(marketId).append("/banners/").append(bannerId).toString();
        LoginSession session = LoginSession.INSTANCE;
        String cpf = LoginSession.cpf;
        Integer id = UserProfile.Companion.getCurrent().getId();
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        // When the current order has no delivery method yet, 0 is sent as delivery_method_id
        // instead of leaving the parameter out. The same fallback appears in every mix and product
        // fetch in this class that sends a delivery_method_id.
        Integer deliveryMethodId = deliveryMethod != null ? deliveryMethod.getId() : 0;
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(url, (Method) null, (String) null, (List) CollectionsKt.listOf(new Pair("cpf", cpf), new Pair("customer_id", id), new Pair("delivery_method_id", deliveryMethodId)), 3);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new MixListCallback(callback), apiRequest));
    }

    /**
     * Sends the whole current profile, as produced by UserProfile.toMap, nested under "customer".
     * On success, UserProfileCallback hands a UserProfile to the callback.
     */
    @Override
    public final void saveUserProfile(Function2<? super UserProfile, ? super String, Unit> callback) {
        String url = this.baseUrl + "/customers/save";
        UserProfile profile = UserProfile.Companion.getCurrent();
        CoreConfig info = AppConfig.holder.get().info;
        Objects.requireNonNull(info);
        // brand_id is turned into a String before serialization, so a brandId of 12 appears in the
        // body as "12" rather than 12. The body is built with JSONObject directly rather than
        // JsonEncoder.
        String body = new JSONObject(MapsKt.mapOf(new Pair("brand_id", String.valueOf(info.brandId)), new Pair("customer", profile.toMap()))).toString();
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(url, Method.POST, body, (List) null, 4);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new UserProfileCallback(callback), apiRequest));
    }

    /**
     * A GET with no parameter list. Only the visible ratings path of the given market is
     * requested, and ReviewListHandler delivers a List<Review>.
     */
    @Override
    public final void fetchReviews(String marketId, Function2<? super List<Review>, ? super String, Unit> callback) {
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(new StringBuilder().append(this.baseUrl).append("/markets/").append(marketId).append("/ratings/visible").toString(), (Method) null, (String) null, (List) null, 7);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new ReviewListHandler(callback), apiRequest));
    }

    /**
     * Per-market variant of fetchAllMarketAppInfo. The market id goes in the path and no
     * parameters are sent.
     */
    @Override
    public final void fetchMarketAppInfo(String marketId, Function2<? super List<MarketAppInfo>, ? super String, Unit> callback) {
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(new StringBuilder().append(this.baseUrl).append("/markets/").append(marketId).append("/market_app_infos").toString(), (Method) null, (String) null, (List) null, 7);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new MarketAppInfoListHandler(callback), apiRequest));
    }

    /**
     * The only fetch in this class that takes no callback while still using RequestResultHandler.
     * What happens with the reply is decided entirely inside AutomaticCouponsHandler, which is
     * built with no arguments.
     */
    @Override
    public final void fetchAutomaticDiscount(String marketId, Integer customerId) {
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(this.baseUrl + "/discount_coupons/automatic", (Method) null, (String) null, (List) CollectionsKt.listOf(new Pair("customer_id", customerId), new Pair("market_id", marketId)), 3);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new AutomaticCouponsHandler(), apiRequest));
    }

    /**
     * Both ids may be null and are sent as given. Compare fetchMarketSchedule, which uses a
     * different path and also sends the cart's item ids.
     */
    @Override
    public final void fetchOperatingDays(Integer deliveryMethodId, Integer neighborhoodId, String marketId, Function2<? super List<OperatingDay>, ? super String, Unit> callback) {
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(new StringBuilder().append(this.baseUrl).append("/markets/").append(marketId).append("/next_available_times").toString(), (Method) null, (String) null, (List) CollectionsKt.listOf(new Pair("delivery_method_id", deliveryMethodId), new Pair("neighborhood_id", neighborhoodId)), 3);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new OperatingDayListCallback(callback), apiRequest));
    }

    /**
     * Fetches the market's custom review form. Answers to it are posted back with
     * answerCustomReview.
     */
    @Override
    public final void fetchCustomReview(String marketId, Function2<? super CustomReview, ? super String, Unit> callback) {
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(new StringBuilder().append(this.baseUrl).append("/markets/").append(marketId).append("/custom_reviews").toString(), (Method) null, (String) null, (List) null, 7);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new CustomReviewResultHandler(callback), apiRequest));
    }

    /**
     * Sends the given cpf and market id as query parameters. CouponsResultHandler delivers the
     * reply as a List<Coupon>.
     */
    @Override
    public final void fetchCoupons(String marketId, String cpf, Function2<? super List<Coupon>, ? super String, Unit> callback) {
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(this.baseUrl + "/discount_coupons", (Method) null, (String) null, (List) CollectionsKt.listOf(new Pair("cpf", cpf), new Pair("market_id", marketId)), 3);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new CouponsResultHandler(callback), apiRequest));
    }

    /**
     * Looks a product up by barcode within one market, sending the same customer context as the
     * mix fetches. ProductResultHandler delivers a single Product.
     */
    @Override
    public final void fetchProduct(String marketId, String barcode, Function2<? super Product, ? super String, Unit> callback) {
        String url = new StringBuilder().append(this.baseUrl).append("/markets/").append(marketId).append("/items/by_barcode").toString();
        LoginSession session = LoginSession.INSTANCE;
        String cpf = LoginSession.cpf;
        Integer id = UserProfile.Companion.getCurrent().getId();
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        Integer deliveryMethodId = deliveryMethod != null ? deliveryMethod.getId() : 0;
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(url, (Method) null, (String) null, (List) CollectionsKt.listOf(new Pair("barcode", barcode), new Pair("cpf", cpf), new Pair("customer_id", id), new Pair("delivery_method_id", deliveryMethodId)), 3);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new ProductResultHandler(callback), apiRequest));
    }

    /**
     * The list id is part of the path. weekday and timeInterval are boxed Integers that may be
     * null, and they are written into the JSON body as given.
     */
    @Override
    public final void saveListReminder(int listId, Integer weekday, Integer timeInterval, String sendTime, Function1<? super String, Unit> callback) {
        String url = new StringBuilder().append(this.baseUrl).append("/caltanor_market_lists/").append(listId).append("/market_list_reminders/save").toString();
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(url, Method.POST, JsonEncoder.toJsonString(MapsKt.mapOf(new Pair("weekday", weekday), new Pair("time_interval", timeInterval), new Pair("send_time", sendTime)), "JSONObject(params).toString()"), (List) null, 4);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new StringMessageCallback(callback), apiRequest));
    }

    /**
     * ids and adsIds must not be null, since both go straight to ArraysKt.joinToString.
     */
    @Override
    public final void fetchBuyAlsoMixes(String marketId, int[] ids, int[] adsIds, Function2<? super List<Mix>, ? super String, Unit> callback) {
        String url = new StringBuilder().append(this.baseUrl).append("/markets/").append(marketId).append("/crm_recommendations_buy_also").toString();
        LoginSession session = LoginSession.INSTANCE;
        String cpf = LoginSession.cpf;
        Integer id = UserProfile.Companion.getCurrent().getId();
        // Both arrays are joined with "," and no prefix, suffix or limit, so {4, 7, 9} becomes
        // "4,7,9" and an empty array becomes "". Unlike the other mix fetches, no
        // delivery_method_id is sent here. The reply goes through MixListRetryCallback rather than
        // MixListCallback.
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(url, (Method) null, (String) null, (List) CollectionsKt.listOf(new Pair("ads_product_ids", ArraysKt.joinToString(adsIds, ",", "", "", -1, "...", null)), new Pair("product_ids", ArraysKt.joinToString(ids, ",", "", "", -1, "...", null)), new Pair("cpf", cpf), new Pair("customer_id", id), new Pair("use_new_categorization", Boolean.TRUE)), 3);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new MixListRetryCallback(callback), apiRequest));
    }

    /**
     * Serves two endpoints. A categoryId of 0 requests the market's offers, and any other value
     * requests the items of that category instead. In both cases the same customer, device and
     * delivery parameters are attached.
     */
    @Override
    public final void fetchOfferMixes(String marketId, int[] adsIds, int categoryId, Function2<? super List<Mix>, ? super String, Unit> callback) {
        String url = new StringBuilder().append(this.baseUrl).append("/markets/").append(marketId).append("/items/offers").toString();
        if (categoryId != 0) {
            // The category id is written into the URL's own query string rather than the parameter
            // list. For example, categoryId 15 gives ".../markets/M/items?category_id=15", with
            // the other parameters supplied separately.
            url = new StringBuilder().append(this.baseUrl).append("/markets/").append(marketId).append("/items?category_id=").append(categoryId).toString();
        }
        LoginSession session = LoginSession.INSTANCE;
        String cpf = LoginSession.cpf;
        Integer id = UserProfile.Companion.getCurrent().getId();
        // Read as a primitive int from the ClientAddresss singleton, then boxed with
        // Integer.valueOf when it is put into the parameter list.
        int neighborhoodId = ClientAddresss.Companion.getInstance().getNeighborhoodId();
        // Load the stored visitor identifier, creating and persisting one when none exists yet
        if (CoreApplication.uniqueDeviceId == null) {
            // Caches the identifier in the static CoreApplication.uniqueDeviceId, so only the
            // first call in a process reads the preferences key "UNIQUE_DEVICE_ID".
            CoreApplication.uniqueDeviceId = CoreApplication.state.getDatabase().getString("UNIQUE_DEVICE_ID");
            if (CoreApplication.uniqueDeviceId.length() == 0) {
                // A new random UUID is created only when nothing has been stored yet. It is saved
                // right away, so later calls and later launches send the same visitor identifier.
                CoreApplication.uniqueDeviceId = UUID.randomUUID().toString();
                PreferencesStore preferences = CoreApplication.state.getDatabase();
                String newDeviceId = CoreApplication.uniqueDeviceId;
                preferences.putString("UNIQUE_DEVICE_ID", newDeviceId == null ? "" : newDeviceId);
            }
        }
        String deviceId = CoreApplication.uniqueDeviceId;
        // If the identifier is still null, an empty string is sent instead, so visitor_identifier
        // is never a null pair value.
        String visitorIdentifier = deviceId != null ? deviceId : "";
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        Integer deliveryMethodId = deliveryMethod != null ? deliveryMethod.getId() : 0;
        // Unlike fetchBuyAlsoMixes, adsIds may be null here: in that case ads_product_ids is sent
        // as a null value rather than an empty string. originator is sent as the fixed value 3.
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(url, (Method) null, (String) null, (List) CollectionsKt.listOf(new Pair("cpf", cpf), new Pair("customer_id", id), new Pair("neighborhood_id", Integer.valueOf(neighborhoodId)), new Pair("delivery_method_id", deliveryMethodId), new Pair("originator", Integer.valueOf(3)), new Pair("visitor_identifier", visitorIdentifier), new Pair("ads_product_ids", adsIds == null ? null : ArraysKt.joinToString(adsIds, ",", "", "", -1, "...", null)), new Pair("use_new_categorization", Boolean.TRUE)), 3);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new MixListCallback(callback), apiRequest));
    }

    /**
     * Posts the list id and phone number to caltanor_market_lists/leave.
     */
    @Override
    public final void leaveProductList(int listId, String phoneNumber, Function1<? super String, Unit> callback) {
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(this.baseUrl + "/caltanor_market_lists/leave", Method.POST, JsonEncoder.toJsonString(MapsKt.mapOf(new Pair("id", Integer.valueOf(listId)), new Pair("phone_number", phoneNumber)), "JSONObject(parameters).toString()"), (List) null, 4);
        // StringSuccessCallback adapts the reply for the single-String callback.
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new StringSuccessCallback(callback), apiRequest));
    }

    /**
     * Differs from suggestProduct in three ways. The player id is read from the preferences key
     * "PUSH_USER_ID_KEY" instead of being passed in. The request goes through the enqueue path
     * with an EmptyResponseHandler. The callback takes no arguments.
     */
    @Override
    public final void suggestProductFromSearch(String marketId, String message, Function0<Unit> callback) {
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(this.baseUrl + "/product_suggestions", Method.POST, JsonEncoder.toJsonString(MapsKt.mapOf(new Pair("product_suggestion", MapsKt.mapOf(new Pair("market_id", marketId), new Pair("player_id", CoreApplication.state.getDatabase().getString("PUSH_USER_ID_KEY")), new Pair("message", message)))), "JSONObject(parameters).toString()"), (List) null, 4);
        // UnitResultHandler wraps the no-argument callback, and EmptyResponseHandler is used so
        // the reply body is not mapped to a model.
        RequestExtensionsKt.enqueueWithIdlingResource(apiRequest, new EmptyResponseHandler(new UnitResultHandler(callback), apiRequest));
    }

    @Override
    public final void deleteProductList(int listId, String phoneNumber, Function1<? super String, Unit> callback) {
        // The list id is concatenated into the path.
        String url = this.baseUrl + "/caltanor_market_lists/" + listId;
        List parameters = CollectionsKt.listOf(new Pair("phone_number", phoneNumber));
        // A DELETE with no body: the phone number travels in the parameter list instead.
        // StringResultHandler2 handles the reply.
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(url, Method.DELETE, (String) null, parameters, 2);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new StringResultHandler2(callback), apiRequest));
    }

    /**
     * Both times go through ApiHelpers.toServerDateString before they are put into the JSON body.
     */
    @Override
    public final void updateOperatingTime(int orderId, OperatingTime newOperatingTime, Function1<? super String, Unit> callback) {
        String url = new StringBuilder().append(this.baseUrl).append("/orders/").append(orderId).append("/update_delivery_schedule_time").toString();
        // newOperatingTime must be non-null, since both of its getters are called directly. The
        // order id goes in the path.
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(url, Method.POST, JsonEncoder.toJsonString(MapsKt.mapOf(new Pair("new_deliver_start_time", ApiHelpers.toServerDateString(newOperatingTime.getStartTime())), new Pair("new_deliver_end_time", ApiHelpers.toServerDateString(newOperatingTime.getEndTime()))), "JSONObject(parameters).toString()"), (List) null, 4);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new StringHandler(callback), apiRequest));
    }

    @Override
    public final void createOrderChat(int orderId, Function2<? super Integer, ? super String, Unit> callback) {
        // The body carries only the order id. IntegerCallback delivers an Integer plus a String to
        // the callback.
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(this.baseUrl + "/chats/create_order_chat", Method.POST, JsonEncoder.toJsonString(MapsKt.mapOf(new Pair("order_id", Integer.valueOf(orderId))), "JSONObject(parameters).toString()"), (List) null, 4);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new IntegerCallback(callback), apiRequest));
    }

    @Override
    public final void createChat(String phoneNumber, String name, String playerId, String marketId, Function2<? super Integer, ? super String, Unit> callback) {
        // Creates a chat that is not tied to an order. IntStringResultHandler delivers the
        // Integer-and-String result, the same shape as createOrderChat.
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(this.baseUrl + "/chats", Method.POST, JsonEncoder.toJsonString(MapsKt.mapOf(new Pair("player_id", playerId), new Pair("phone_number", phoneNumber), new Pair("name", name), new Pair("market_id", marketId)), "JSONObject(parameters).toString()"), (List) null, 4);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new IntStringResultHandler(callback), apiRequest));
    }

    @Override
    public final void fetchMarkets(String cep, Integer neighborhoodId, Integer brandId, Function2<? super List<Market>, ? super String, Unit> callback) {
        // Looks markets up by neighborhood. cep, neighborhoodId and brandId may each be null and
        // are sent as given.
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(this.baseUrl + "/markets/by_neighborhood", (Method) null, (String) null, (List) CollectionsKt.listOf(new Pair("neighborhood_id", neighborhoodId), new Pair("brand_id", brandId), new Pair("cep", cep)), 3);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new MarketListCallback(callback), apiRequest));
    }

    /**
     * Sends the entire current order, as produced by CurrentOrder.toJson, as the POST body.
     * CartCheckingWithQuantityHandler maps the reply onto the five-argument callback, which
     * includes a List<CartCheckingProblem>.
     */
    @Override
    public final void createOrder(String marketId, Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, Unit> callback) {
        String url = new StringBuilder().append(this.baseUrl).append("/markets/").append(marketId).append("/orders/create").toString();
        // toJson is called once and the same JSONObject is used for both the info log under the
        // tag "json order" and the request body. The full order payload therefore appears in the
        // device log before it is sent.
        JSONObject json = CurrentOrder.Companion.getInstance().toJson();
        Log.i("json order", json.toString());
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(url, Method.POST, json.toString(), (List) null, 4);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new CartCheckingWithQuantityHandler(callback), apiRequest));
    }

    @Override
    public final void fetchPaymentTypes(Integer deliveryMethodId, String marketId, Function2<? super List<PaymentType>, ? super String, Unit> callback) {
        // Only delivery_method_id is sent, and it may be null. PaymentTypesResultHandler returns a
        // flat list, whereas fetchPaymentTypeGroups returns grouped lists through a deserializer.
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(new StringBuilder().append(this.baseUrl).append("/markets/").append(marketId).append("/payment_types").toString(), (Method) null, (String) null, (List) CollectionsKt.listOf(new Pair("delivery_method_id", deliveryMethodId)), 3);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new PaymentTypesResultHandler(callback), apiRequest));
    }

    @Override
    public final void answerCustomReview(String marketId, Integer orderId, Integer customerId, List<Pair<Integer, String>> answers, Integer customReviewId, Function1<? super String, Unit> callback) {
        // The body nests everything under "custom_review_answer_set". marketId appears both in the
        // path and, at index 2, inside the body.
        String url = this.baseUrl + "/markets/" + marketId + "/custom_review_answer_sets";
        Pair[] parameters = new Pair[5];
        parameters[0] = new Pair("order_id", orderId);
        parameters[1] = new Pair("customer_id", customerId);
        parameters[2] = new Pair("market_id", marketId);
        parameters[3] = new Pair("custom_review_id", customReviewId);
        // Initial capacity is the size of answers when it is a Collection, otherwise 10. answers
        // must be non-null because it is iterated directly.
        ArrayList answerAttributes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(answers, 10));
        for (Pair<Integer, String> answer : answers) {
            // Each answer Pair becomes a map with keys custom_review_question_id and answer. For
            // example, [(3, "yes"), (5, "no")] becomes two maps with question ids 3 and 5 in that
            // order.
            answerAttributes.add(MapsKt.mapOf(new Pair("custom_review_question_id", answer.getFirst()), new Pair("answer", answer.getSecond())));
        }
        parameters[4] = new Pair("custom_review_answers_attributes", answerAttributes);
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(url, Method.POST, JsonEncoder.toJsonString(MapsKt.mapOf(new Pair("custom_review_answer_set", MapsKt.mapOf(parameters))), "JSONObject(parameters).toString()"), (List) null, 4);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new StringResultHandlerC(callback), apiRequest));
    }

    @Override
    public final void renameProductList(int listId, String phoneNumber, String name, Function1<? super String, Unit> callback) {
        // A PATCH to the list's own path with the new name and the phone number.
        // StringFailureCallback handles the reply.
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(this.baseUrl + "/caltanor_market_lists/" + listId, Method.PATCH, JsonEncoder.toJsonString(MapsKt.mapOf(new Pair("phone_number", phoneNumber), new Pair("name", name)), "JSONObject(parameters).toString()"), (List) null, 4);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new StringFailureCallback(callback), apiRequest));
    }

    @Override
    public final void fetchDiscount(String marketId, String customerPhone, String couponCode, String cpf, Integer neighborhoodId, double orderSubtotal, double deliveryTax, boolean isFreeOfDeliveryTax, Function2<? super DiscountManager, ? super String, Unit> callback) {
        String url = this.baseUrl + "/discount_manager/discounts";
        // A mutable map so that optional keys can be added below. order_items comes from
        // CartManager's analytics items, so the request reflects the cart at the moment of the
        // call. Doubles and the boolean are boxed before they go into the map.
        Map parameters = MapsKt.mutableMapOf(new Pair("market_id", marketId), new Pair("customer_phone", customerPhone), new Pair("cpf", cpf), new Pair("is_free_of_delivery_tax", Boolean.valueOf(isFreeOfDeliveryTax)), new Pair("order_subtotal", Double.valueOf(orderSubtotal)), new Pair("delivery_tax_that_the_customer_will_pay", Double.valueOf(deliveryTax)), new Pair("order_items", CartManager.Companion.getInstance().getAnalyticsItems()));
        if (couponCode != null) {
            // Upper-casing uses the pt-BR locale, so case mapping does not depend on the device
            // locale. For example, "promo10" is sent as "PROMO10". A null coupon leaves
            // coupon_code out of the body instead of sending null.
            parameters.put("coupon_code", couponCode.toUpperCase(new Locale("pt", "BR")));
        }
        if (neighborhoodId != null) {
            // The neighborhood id is added only when it is present, so a null id omits the key
            // entirely.
            parameters.put("neighborhood_id", neighborhoodId.intValue());
        }
        // The mutable map is copied through MapsKt.toMap before JSONObject serializes it.
        String body = new JSONObject(MapsKt.toMap(parameters)).toString();
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(url, Method.POST, body, (List) null, 4);
        // DiscountHandler delivers a DiscountManager plus a String to the callback.
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new DiscountHandler(callback), apiRequest));
    }

    @Override
    public final void fetchCards(int customerId, String marketId, Function2<? super List<PagarMeCard>, ? super String, Unit> callback) {
        // customerId is a primitive int here, so it is always present. It is boxed into the
        // parameter list next to the market id.
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(this.baseUrl + "/cards", (Method) null, (String) null, (List) CollectionsKt.listOf(new Pair("market_id", marketId), new Pair("customer_id", Integer.valueOf(customerId))), 3);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new PagarMeCardsResultHandler(callback), apiRequest));
    }

    @Override
    public final void updateCaptureUpStatus(String status, int orderId, int customerExtraValueRequestId, Function1<? super String, Unit> callback) {
        // Both ids go into the path. The body holds only the new status string, sent with PATCH,
        // and StringResultHandlerD handles the reply.
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(this.baseUrl + "/orders/" + orderId + "/customer_extra_value_requests/" + customerExtraValueRequestId, Method.PATCH, JsonEncoder.toJsonString(MapsKt.mapOf(new Pair("status", status)), "JSONObject(parameters).toString()"), (List) null, 4);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new StringResultHandlerD(callback), apiRequest));
    }

    @Override
    public final void fetchMixesByIds(String marketId, int[] productIds, Function2<? super List<Mix>, ? super String, Unit> callback) {
        // Fetches specific items by id. The ids are joined with commas into items_ids, so {1, 2}
        // is sent as "1,2", and productIds must be non-null.
        String url = new StringBuilder().append(this.baseUrl).append("/markets/").append(marketId).append("/items").toString();
        LoginSession session = LoginSession.INSTANCE;
        String cpf = LoginSession.cpf;
        Integer id = UserProfile.Companion.getCurrent().getId();
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        Integer deliveryMethodId = deliveryMethod != null ? deliveryMethod.getId() : 0;
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(url, (Method) null, (String) null, (List) CollectionsKt.listOf(new Pair("items_ids", ArraysKt.joinToString(productIds, ",", "", "", -1, "...", null)), new Pair("cpf", cpf), new Pair("customer_id", id), new Pair("delivery_method_id", deliveryMethodId)), 3);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new MixListHandler(callback), apiRequest));
    }

    @Override
    public final void fetchOrders(String phoneNumber, int brandId, Function2<? super List<Order>, ? super String, Unit> callback) {
        // brandId is a primitive int and is boxed into the parameters. OrdersResultHandler
        // delivers a List<Order>.
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(this.baseUrl + "/orders", (Method) null, (String) null, (List) CollectionsKt.listOf(new Pair("phone_number", phoneNumber), new Pair("brand_id", Integer.valueOf(brandId))), 3);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new OrdersResultHandler(callback), apiRequest));
    }

    @Override
    public final void fetchFlipbooks(String marketId, Function2<? super List<Flipbook>, ? super String, Unit> callback) {
        // A GET with no parameters. FlipbookListHandler delivers the list; a single flipbook is
        // fetched with fetchFlipbook.
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(new StringBuilder().append(this.baseUrl).append("/markets/").append(marketId).append("/flipbooks").toString(), (Method) null, (String) null, (List) null, 7);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new FlipbookListHandler(callback), apiRequest));
    }

    @Override
    public final void fetchBanners(String marketId, Function2<? super List<Banner>, ? super String, Unit> callback) {
        // The path ends with a trailing "/banners/", whereas fetchBannerMixes appends a banner id
        // after "/banners/".
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(new StringBuilder().append(this.baseUrl).append("/markets/").append(marketId).append("/banners/").toString(), (Method) null, (String) null, (List) null, 7);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new BannerListCallback(callback), apiRequest));
    }

    @Override
    public final void fetchMarketSchedule(Integer deliveryMethodId, Integer neighborhoodId, Integer orderIdForReschedule, String marketId, Function3<? super List<OperatingDay>, ? super String, ? super String, Unit> callback) {
        // Asks for schedule times that take the current cart into account, with an optional order
        // id for rescheduling. OperatingDaysResultHandler maps the reply onto a three-argument
        // callback.
        String url = new StringBuilder().append(this.baseUrl).append("/markets/").append(marketId).append("/times").toString();
        Map<Integer, Pair<Product, Integer>> cartItems = CartManager.Companion.getInstance().cartItems;
        // The cart map's keys are taken as the item ids, in the map's iteration order. For
        // example, keys {10, 22} become "10,22", and an empty cart sends an empty string.
        ArrayList itemIds = new ArrayList<>(cartItems.size());
        for (Map.Entry<Integer, Pair<Product, Integer>> entry : cartItems.entrySet()) {
            itemIds.add(Integer.valueOf(entry.getKey().intValue()));
        }
        String joinedItemIds = CollectionsKt.joinToString(itemIds, ",", "", "", -1, "...", null);
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(url, (Method) null, (String) null, (List) CollectionsKt.listOf(new Pair("item_ids", joinedItemIds), new Pair("delivery_method_id", deliveryMethodId), new Pair("neighborhood_id", neighborhoodId), new Pair("order_id_for_reschedule", orderIdForReschedule)), 3);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new OperatingDaysResultHandler(callback), apiRequest));
    }

    @Override
    public final void fetchCaptureUp(String orderId, Function2<? super CaptureUpResponse, ? super String, Unit> callback) {
        // orderId is a String here and goes straight into the path. The reply is parsed with Gson
        // by CaptureUpResponseConverter through the deserializer path.
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(new StringBuilder().append(this.baseUrl).append("/orders/").append(orderId).append("/customer_extra_value_requests").toString(), (Method) null, (String) null, (List) null, 7);
        Gson jsonCodec = new Gson();
        CaptureUpResponseConverter captureUpResponseConverter = new CaptureUpResponseConverter(jsonCodec);
        RequestExtensionsKt.requestWithDeserializer(apiRequest, captureUpResponseConverter, new AuthenticatedRequestHandler(new CaptureUpResponseHandler(callback), apiRequest, captureUpResponseConverter));
    }

    @Override
    public final void fetchClubOfferMixes(String marketId, int page, Function2<? super List<Mix>, ? super String, Unit> callback) {
        // Pages through club offers. Only the page number and delivery method id are sent, with no
        // cpf or customer id, unlike the other mix fetches.
        String url = new StringBuilder().append(this.baseUrl).append("/markets/").append(marketId).append("/items/club_offers").toString();
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        Integer deliveryMethodId = deliveryMethod != null ? deliveryMethod.getId() : 0;
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(url, (Method) null, (String) null, (List) CollectionsKt.listOf(new Pair("page", Integer.valueOf(page)), new Pair("delivery_method_id", deliveryMethodId)), 3);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new MixesResultHandler(callback), apiRequest));
    }

    @Override
    public final void fetchProductLists(String marketId, String phoneNumber, Function2<? super List<ProductList>, ? super String, Unit> callback) {
        // Market id and phone number go through the parameter list.
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(this.baseUrl + "/caltanor_market_lists", (Method) null, (String) null, (List) CollectionsKt.listOf(new Pair("market_id", marketId), new Pair("phone_number", phoneNumber)), 3);
        // ProductListsResultHandler delivers a List<ProductList> to the callback.
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new ProductListsResultHandler(callback), apiRequest));
    }

    @Override
    public final void fetchPaymentTypeGroups(Integer deliveryMethodId, String marketId, Function3<? super List<PaymentTypeGroup>, ? super List<PaymentTypeGroup>, ? super String, Unit> callback) {
        // Uses the deserializer path with PaymentTypesResponseParser. The callback then receives
        // two separate lists of PaymentTypeGroup plus a String.
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(new StringBuilder().append(this.baseUrl).append("/markets/").append(marketId).append("/payment_type_groups").toString(), (Method) null, (String) null, (List) CollectionsKt.listOf(new Pair("delivery_method_id", deliveryMethodId)), 3);
        Gson jsonCodec = new Gson();
        PaymentTypesResponseParser paymentTypesResponseParser = new PaymentTypesResponseParser(jsonCodec);
        RequestExtensionsKt.requestWithDeserializer(apiRequest, paymentTypesResponseParser, new AuthenticatedRequestHandler(new PaymentTypeGroupsResultHandler(callback), apiRequest, paymentTypesResponseParser));
    }

    @Override
    public final void checkAntifraud(int orderId, Function3<? super AntifraudStatus, ? super String, ? super String, Unit> callback) {
        // A GET to the order's status path. AntifraudStatusResultHandler maps the reply onto an
        // AntifraudStatus and two Strings.
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(new StringBuilder().append(this.baseUrl).append("/orders/").append(orderId).append("/status").toString(), (Method) null, (String) null, (List) null, 7);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new AntifraudStatusResultHandler(callback), apiRequest));
    }

    @Override
    public final void fetchFlags(Function3<? super Boolean, ? super Boolean, ? super String, Unit> callback) {
        // Needs the loaded CoreConfig, the same as the constructor, because its applicationId is
        // sent as the "app" parameter along with the fixed platform value "android".
        CoreConfig info = AppConfig.holder.get().info;
        Objects.requireNonNull(info);
        String applicationId = info.applicationId;
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(this.baseUrl + "/app_version/get", (Method) null, (String) null, (List) CollectionsKt.listOf(new Pair("app", applicationId), new Pair("plataform", "android")), 3);
        // BooleanPairCallback maps the reply onto the callback's two Booleans and a String.
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new BooleanPairCallback(callback), apiRequest));
    }

    @Override
    public final void fetchCartProblems(String marketId, Function2<? super List<CartCheckingProblem>, ? super String, Unit> callback) {
        String url = new StringBuilder().append(this.baseUrl).append("/markets/").append(marketId).append("/orders/check").toString();
        // The cart's order items payload is read from CartManager at call time and sent in the
        // body under order.order_items_attributes.
        List orderItemsPayload = CartManager.Companion.getInstance().getOrderItemsPayload();
        LoginSession session = LoginSession.INSTANCE;
        String cpf = LoginSession.cpf;
        Integer id = UserProfile.Companion.getCurrent().getId();
        List parameters = CollectionsKt.listOf(new Pair("cpf", cpf), new Pair("customer_id", id));
        // The only call here that uses AppUtilsKt.authorizedRequest directly. It supplies URL,
        // method, body and parameter list all at once, so cpf and customer_id travel as parameters
        // alongside the POST body.
        Request authorizedRequest = AppUtilsKt.authorizedRequest(url, Method.POST, new JSONObject(MapsKt.mapOf(new Pair("order", MapsKt.mapOf(new Pair("order_items_attributes", orderItemsPayload))))).toString(), parameters);
        RequestExtensionsKt.sendWithIdlingResource(authorizedRequest, new RequestResultHandler(new CartCheckingProblemListCallback(callback), authorizedRequest));
    }

    @Override
    public final void rateOrder(String marketId, String orderNumber, String review, int deliveryTimeRating, int itemsVarietyRating, int itemsQualityRating, Function1<? super String, Unit> callback) {
        String url = new StringBuilder().append(this.baseUrl).append("/markets/").append(marketId).append("/ratings").toString();
        // The three ratings are boxed Integers inside a map nested under "rating".
        // MessageCallback, which is also used by sendChatMessage and suggestProduct, handles the
        // reply.
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(url, Method.POST, JsonEncoder.toJsonString(MapsKt.mapOf(new Pair("rating", MapsKt.mapOf(new Pair("order_number", orderNumber), new Pair("review", orderNumber), new Pair("r_delivery_time", Integer.valueOf(deliveryTimeRating)), new Pair("r_items_quality", Integer.valueOf(itemsQualityRating)), new Pair("r_items_variety", Integer.valueOf(itemsVarietyRating)), new Pair("review", review)))), "JSONObject(parameters).toString()"), (List) null, 4);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new MessageCallback(callback), apiRequest));
    }

    @Override
    public final void fetchMissingItemOptions(String marketId, Function2<? super List<MissingItemOption>, ? super String, Unit> callback) {
        // A GET with no parameters. MissingItemOptionListCallback delivers the list of options.
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(new StringBuilder().append(this.baseUrl).append("/markets/").append(marketId).append("/missing_items_options").toString(), (Method) null, (String) null, (List) null, 7);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new MissingItemOptionListCallback(callback), apiRequest));
    }

    /**
     * Unlike the other methods, this one takes no market id argument. It resolves the market
     * itself, first from CrmModuleHolder and then from the stored preferences, before it builds
     * the promotion items path.
     */
    @Override
    public final void fetchPromotionItems(int promotionId, int exceptItemId, Function2<? super List<Product>, ? super String, Unit> callback) {
        Market market = CrmModuleHolder.currentMarket;
        if (market == null) {
            // Fall back to the market cached in the preferences
            try {
                PreferencesStore preferences = CoreApplication.state.getDatabase();
                // An empty stored string means no market has been saved yet, so market stays null
                // and the id falls back to 0 below.
                if (preferences.getString("CURRENT_MARKET_V7").length() == 0) {
                    market = null;
                } else {
                    String marketJson = preferences.getString("CURRENT_MARKET_V7");
                    market = new GsonBuilder().create().fromJson(marketJson, Market.class);
                    // Writing the parsed market back into CrmModuleHolder means later calls use it
                    // directly and do not parse the JSON again.
                    CrmModuleHolder.currentMarket = market;
                }
            } catch (Exception e) {
                // Any exception while reading or parsing, such as malformed stored JSON, clears
                // the cached market and leaves market null.
                CrmModuleHolder.currentMarket = null;
                market = CrmModuleHolder.currentMarket;
            }
        }
        Object marketId;
        // marketId is typed as Object because it holds either the market's own id or the boxed
        // fallback 0. With no market available, the request goes to
        // ".../markets/0/items/promotion_items".
        if (market == null || (marketId = market.getId()) == null) {
            marketId = 0;
        }
        String url = this.baseUrl + "/markets/" + marketId + "/items/promotion_items";
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        Integer deliveryMethodId = deliveryMethod != null ? deliveryMethod.getId() : 0;
        // Both ids are sent as Strings via String.valueOf, so promotionId 4 is sent as "4".
        // delivery_method_id keeps the usual 0 fallback.
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(url, (Method) null, (String) null, (List) CollectionsKt.listOf(new Pair("promotion_id", String.valueOf(promotionId)), new Pair("except_item_id", String.valueOf(exceptItemId)), new Pair("delivery_method_id", deliveryMethodId)), 3);
        Gson jsonCodec = new Gson();
        ProductListDeserializer productListDeserializer = new ProductListDeserializer(jsonCodec);
        // The reply is decoded by ProductListDeserializer, and ProductListHandler delivers the
        // products to the callback.
        RequestExtensionsKt.requestWithDeserializer(apiRequest, productListDeserializer, new AuthenticatedRequestHandler(new ProductListHandler(callback), apiRequest, productListDeserializer));
    }

    @Override
    public final void notifyArrivalAtMarket(int orderId, Function1<? super String, Unit> callback) {
        // A POST with no body and no parameters: only the order id in the path carries
        // information. StringResultHandlerE handles the reply.
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(new StringBuilder().append(this.baseUrl).append("/orders/").append(orderId).append("/notify_that_customer_arrived_at_market").toString(), Method.POST, (String) null, (List) null, 6);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new StringResultHandlerE(callback), apiRequest));
    }

    /**
     * Rebuilds an order's full item list from the order being edited and the current cart, then
     * POSTs it as {"cpf": ..., "order": {"order_items_attributes": [...]}}. Items already in the
     * order come first, each updated with its cart amount. Cart products not yet in the order
     * follow. For example, with order items 1 and 2 and a cart holding 2 (x3) and 5 (x1), item 1
     * is sent with amount 0 and total 0, item 2 with amount 3, and item 5 is appended.
     */
    @Override
    public final void updateOrderItems(int orderId, Function4<? super Integer, ? super OrderTotals, ? super List<CartCheckingProblem>, ? super String, Unit> callback) {
        String url = new StringBuilder().append(this.baseUrl).append("/orders/").append(orderId).append("/update_order_items").toString();
        LoginSession session = LoginSession.INSTANCE;
        String cpf = LoginSession.cpf;
        Pair[] parameters = new Pair[2];
        parameters[0] = new Pair("cpf", cpf);
        CartManager cartManager = CartManager.Companion.getInstance();
        // The editing order is read from the static CartManager.currentEditingOrder, not from the
        // instance obtained above. It is read again further down when the existing item ids are
        // collected.
        Order editingOrder = CartManager.currentEditingOrder;
        // A single boxed 0 is shared as the total_price fallback for order items missing from the
        // cart and as original_amount for newly added items.
        Integer zero = 0;
        Iterable<OrderItem> orderItems;
        List itemAttributes;
        // Items already in the order being edited
        if (editingOrder != null && (orderItems = editingOrder.getOrderItems()) != null) {
            ArrayList existingItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orderItems, 10));
            for (OrderItem item : orderItems) {
                // Cart entries are keyed by item id. A null result means the item was removed from
                // the cart, and that leads to amount 0, total 0 and has_free_delivery false below.
                Pair<Product, Integer> cartEntry = cartManager.cartItems.get(item.getItemId());
                Product product;
                if (cartEntry == null) {
                    product = null;
                } else {
                    product = cartEntry.getFirst();
                }
                Integer amountValue;
                int amount;
                if (cartEntry != null && (amountValue = cartEntry.getSecond()) != null) {
                    amount = amountValue;
                } else {
                    amount = 0;
                }
                Number totalPrice;
                if (product == null) {
                    totalPrice = zero;
                } else {
                    totalPrice = product.getTotalInCart();
                }
                // Preference lines are joined with "\n" through StringOrEmpty, as for new items.
                Pair preferenceEntry = (Pair) cartManager.preferencesByProduct.get(item.getItemId());
                // When the product has no stored preferences, an empty string is sent rather than
                // null.
                String preferences = preferenceEntry == null ? "" : CollectionsKt.joinToString(TuplesKt.toList(preferenceEntry), "\n", "", "", -1, "...", StringOrEmpty.INSTANCE);
                Pair[] itemParameters = new Pair[8];
                itemParameters[0] = new Pair("item_id", item.getItemId());
                itemParameters[1] = new Pair("preferences", preferences);
                Double productPrice;
                if (product == null) {
                    productPrice = null;
                } else {
                    productPrice = product.getPrice();
                }
                // The cart product's current price takes priority, and the order item's own price
                // is used only when the item is no longer in the cart.
                Double price = productPrice == null ? item.getPrice() : productPrice.doubleValue();
                itemParameters[2] = new Pair("price", price);
                itemParameters[3] = new Pair("amount", Integer.valueOf(amount));
                itemParameters[4] = new Pair("total_price", totalPrice);
                // original_amount always comes from the order item, so the server receives both
                // the old amount and the new amount for existing items.
                itemParameters[5] = new Pair("original_amount", item.getOriginalAmount());
                Boolean hasFreeDelivery = product == null ? false : product.getHasFreeDelivery();
                itemParameters[6] = new Pair("has_free_delivery", hasFreeDelivery);
                Offer highestPriorityOffer;
                Integer offerId;
                // offer_id is the id of the product's highest-priority offer. It is null when the
                // item is not in the cart or the product has no offer.
                if (product != null && (highestPriorityOffer = product.getHighestPriorityOffer()) != null) {
                    offerId = highestPriorityOffer.getId();
                } else {
                    offerId = null;
                }
                itemParameters[7] = new Pair("offer_id", offerId);
                existingItems.add(MapsKt.mapOf(itemParameters));
            }
            // Copied into a mutable list so that new cart items can be appended to it later with
            // addAll.
            itemAttributes = CollectionsKt.toMutableList(existingItems);
        } else {
            itemAttributes = null;
        }
        if (itemAttributes == null) {
            // With no editing order, or an order without items, the list starts with one empty
            // map, and any new cart items are appended after it.
            itemAttributes = CollectionsKt.mutableListOf(new Map[]{MapsKt.emptyMap()});
        }
        Order editingOrder2 = CartManager.currentEditingOrder;
        Iterable<OrderItem> orderItems2;
        List existingItemIds;
        // Collects the ids of the existing order items so that the next loop can skip cart
        // products already covered by the first loop.
        if (editingOrder2 != null && (orderItems2 = editingOrder2.getOrderItems()) != null) {
            ArrayList itemIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orderItems2, 10));
            for (OrderItem item : orderItems2) {
                itemIds.add(Integer.valueOf(item.getItemId()));
            }
            existingItemIds = itemIds;
        } else {
            existingItemIds = null;
        }
        if (existingItemIds == null) {
            // With no editing order, the empty list makes every cart entry count as new.
            existingItemIds = EmptyList.INSTANCE;
        }
        // Cart products that are not yet part of the order
        Iterable<Pair<Product, Integer>> cartEntries = cartManager.cartItems.values();
        ArrayList<Pair<Product, Integer>> newEntries = new ArrayList<>();
        for (Pair<Product, Integer> entry : cartEntries) {
            // Compares the cart product's id with the order's item ids, so a product already in
            // the order is sent only once, in its updated form from the first loop.
            if (!existingItemIds.contains(entry.getFirst().getId())) {
                newEntries.add(entry);
            }
        }
        ArrayList newItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(newEntries, 10));
        for (Pair<Product, Integer> entry : newEntries) {
            Product product = entry.getFirst();
            int amount = ((Number) entry.getSecond()).intValue();
            Pair preferenceEntry = (Pair) cartManager.preferencesByProduct.get(product.getId());
            String preferences = preferenceEntry == null ? "" : CollectionsKt.joinToString(TuplesKt.toList(preferenceEntry), "\n", "", "", -1, "...", StringOrEmpty.INSTANCE);
            double totalInCart = product.getTotalInCart();
            Pair[] itemParameters = new Pair[9];
            itemParameters[0] = new Pair("item_id", product.getId());
            itemParameters[1] = new Pair("preferences", preferences);
            itemParameters[2] = new Pair("price", product.getPrice());
            itemParameters[3] = new Pair("amount", Integer.valueOf(amount));
            itemParameters[4] = new Pair("total_price", Double.valueOf(totalInCart));
            // used_crm is sent only for newly added items. It is true when the product carries a
            // CRM offer.
            itemParameters[5] = new Pair("used_crm", Boolean.valueOf(product.getOfferCRM() != null));
            // New items have no previous amount, so original_amount is the shared 0.
            itemParameters[6] = new Pair("original_amount", zero);
            itemParameters[7] = new Pair("has_free_delivery", product.getHasFreeDelivery());
            Offer highestPriorityOffer = product.getHighestPriorityOffer();
            itemParameters[8] = new Pair("offer_id", highestPriorityOffer == null ? null : Integer.valueOf(highestPriorityOffer.getId()));
            newItems.add(MapsKt.mapOf(itemParameters));
        }
        itemAttributes.addAll(newItems);
        // The item list is nested under order.order_items_attributes, next to the cpf entry at
        // index 0.
        parameters[1] = new Pair("order", MapsKt.mapOf(new Pair("order_items_attributes", itemAttributes)));
        Map body = MapsKt.mapOf(parameters);
        if (!body.isEmpty()) {
            String json;
            try {
                // If JSONObject throws, the error message is logged under "JSONException" and the
                // method returns without sending anything and without calling the callback.
                json = new JSONObject(body).toString();
            } catch (Exception e) {
                String message = e.getMessage();
                Log.e("JSONException", message == null ? "" : message);
                json = null;
            }
            if (json == null) {
                return;
            }
            Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(url, Method.POST, json, (List) null, 4);
            RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new CartCheckingHandler(callback), apiRequest));
        } else {
            // This branch reports code 406 with a fixed user-facing message and null totals and
            // problems, without any network request.
            callback.invoke(Integer.valueOf(406), null, null, "Algo inesperado aconteceu!");
        }
    }

    @Override
    public final void fetchCategories(String marketId, int categoryId, Function2<? super List<Category>, ? super String, Unit> callback) {
        // Fetches the subcategories of one brand category; fetchCategoriesByMarket fetches the top
        // level. The parameter list is built with mutableListOf instead of listOf.
        String url = new StringBuilder().append(this.baseUrl).append("/markets/").append(marketId).append("/brand_categories/").append(categoryId).append("/subcategories").toString();
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        Integer deliveryMethodId = deliveryMethod == null ? 0 : deliveryMethod.getId();
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(url, (Method) null, (String) null, (List) CollectionsKt.mutableListOf(new Pair("delivery_method_id", deliveryMethodId)), 3);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new CategoryListHandler(callback), apiRequest));
    }

    @Override
    public final void fetchAuthProvider(int marketId, Function1<? super AuthProvider, Unit> callback) {
        // Takes the market id as an int, unlike most methods here, and sends it as a query
        // parameter. AuthProviderCallback delivers an AuthProvider.
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(this.baseUrl + "/caltanor_authentication_flags/chosen", (Method) null, (String) null, (List) CollectionsKt.listOf(new Pair("market_id", Integer.valueOf(marketId))), 3);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new AuthProviderCallback(callback), apiRequest));
    }

    @Override
    public final void fetchFlipbook(String marketId, int flipbookId, Function2<? super Flipbook, ? super String, Unit> callback) {
        // Both ids are in the path. FlipbookHandler delivers a single Flipbook plus a String.
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(new StringBuilder().append(this.baseUrl).append("/markets/").append(marketId).append("/flipbooks/").append(flipbookId).toString(), (Method) null, (String) null, (List) null, 7);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new FlipbookHandler(callback), apiRequest));
    }

    /**
     * A GET to the customer's send_data_mail endpoint. The reply reaches the callback through
     * StringResultHandlerF.
     */
    @Override
    public final void requestDataMail(int customerId, Function1<? super String, Unit> callback) {
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(new StringBuilder().append(this.baseUrl).append("/customers/").append(customerId).append("/send_data_mail").toString(), (Method) null, (String) null, (List) null, 7);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new StringResultHandlerF(callback), apiRequest));
    }

    /**
     * Posts the list id and the invited phone number to caltanor_market_lists/invite.
     */
    @Override
    public final void inviteToProductList(int listId, String invitedPhoneNumber, Function1<? super String, Unit> callback) {
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(this.baseUrl + "/caltanor_market_lists/invite", Method.POST, JsonEncoder.toJsonString(MapsKt.mapOf(new Pair("id", Integer.valueOf(listId)), new Pair("phone_number", invitedPhoneNumber)), "JSONObject(parameters).toString()"), (List) null, 4);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new StringErrorCallback(callback), apiRequest));
    }

    @Override
    public final void sendChatPushNotification(String chatId, String text, String marketId, String playerIds) {
        // Takes no callback. playerIds is a single String and is passed into the body unchanged.
        // The reply goes to the shared NoOpResultHandler instance through the enqueue path.
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(this.baseUrl + "/chats/send_push_notification", Method.POST, JsonEncoder.toJsonString(MapsKt.mapOf(new Pair("player_ids", playerIds), new Pair("text", text), new Pair("chat_id", chatId), new Pair("market_id", marketId)), "JSONObject(parameters).toString()"), (List) null, 4);
        RequestExtensionsKt.enqueueWithIdlingResource(apiRequest, new EmptyResponseHandler(NoOpResultHandler.INSTANCE, apiRequest));
    }

    @Override
    public final void fetchFriendCampaign(String marketId, String phoneNumber, Double orderSubtotal, Function2<? super FriendCampaignInfo, ? super String, Unit> callback) {
        // orderSubtotal is a boxed Double and may be null, in which case it is sent as a null
        // value. FriendCampaignHandler delivers a FriendCampaignInfo.
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(this.baseUrl + "/friend_campaigns/credit", (Method) null, (String) null, (List) CollectionsKt.listOf(new Pair("order_subtotal", orderSubtotal), new Pair("phone_number", phoneNumber), new Pair("market_id", marketId)), 3);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new FriendCampaignHandler(callback), apiRequest));
    }

    @Override
    public final void calculateShipping(String street, String number, Integer neighborhoodId, String cep, String marketId, int deliveryMethodId, Function3<? super Double, ? super Double, ? super String, Unit> callback) {
        // Both the market id and the delivery method id are in the path, and the address parts go
        // in the parameter list. CoordinatesHandler maps the reply onto the callback's two Doubles
        // and a String.
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(new StringBuilder().append(this.baseUrl).append("/markets/").append(marketId).append("/delivery_methods/").append(deliveryMethodId).append("/full_address_tax").toString(), (Method) null, (String) null, (List) CollectionsKt.listOf(new Pair("neighborhood_id", neighborhoodId), new Pair("street", street), new Pair("cep", cep), new Pair("number", number)), 3);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new CoordinatesHandler(callback), apiRequest));
    }

    @Override
    public final void fetchListReminder(int listId, Function4<? super Integer, ? super Integer, ? super String, ? super String, Unit> callback) {
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(new StringBuilder().append(this.baseUrl).append("/caltanor_market_lists/").append(listId).append("/get_reminder").toString(), (Method) null, (String) null, (List) null, 7);
        // A GET with the list id in the path. IntIntStringResultHandler maps the reply onto two
        // Integers and two Strings.
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new IntIntStringResultHandler(callback), apiRequest));
    }

    /**
     * Fetches one product together with related products. The callback receives the main Product,
     * a List<Product> and a String through ProductWithListHandler.
     */
    @Override
    public final void fetchProductVariants(int productId, int[] adsProductIds, int[] productIds, String marketId, Function3<? super Product, ? super List<Product>, ? super String, Unit> callback) {
        String url = new StringBuilder().append(this.baseUrl).append("/markets/").append(marketId).append("/items/").append(productId).toString();
        LoginSession session = LoginSession.INSTANCE;
        String cpf = LoginSession.cpf;
        Integer id = UserProfile.Companion.getCurrent().getId();
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        Integer deliveryMethodId = deliveryMethod == null ? 0 : deliveryMethod.getId();
        // A mutable list because the id lists below are appended only when they are not empty.
        // Both arrays must be non-null, since their length is read directly.
        List parameters = CollectionsKt.mutableListOf(new Pair("cpf", cpf), new Pair("customer_id", id), new Pair("delivery_method_id", deliveryMethodId));
        // An empty array leaves its parameter out entirely. For example, productIds {} with
        // adsProductIds {8} sends only ads_product_ids "8".
        if (productIds.length != 0) {
            parameters.add(new Pair("product_ids", ArraysKt.joinToString(productIds, ",", "", "", -1, "...", null)));
        }
        if (adsProductIds.length != 0) {
            parameters.add(new Pair("ads_product_ids", ArraysKt.joinToString(adsProductIds, ",", "", "", -1, "...", null)));
        }
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(url, (Method) null, (String) null, parameters, 3);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new ProductWithListHandler(callback), apiRequest));
    }

    @Override
    public final void suggestProduct(String marketId, String playerId, String message, Function1<? super String, Unit> callback) {
        // Posts to the same path and body shape as suggestProductFromSearch, but the caller
        // supplies the player id. The reply reaches a String callback through MessageCallback.
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(this.baseUrl + "/product_suggestions", Method.POST, JsonEncoder.toJsonString(MapsKt.mapOf(new Pair("product_suggestion", MapsKt.mapOf(new Pair("market_id", marketId), new Pair("player_id", playerId), new Pair("message", message)))), "JSONObject(parameters).toString()"), (List) null, 4);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new MessageCallback(callback), apiRequest));
    }

    /**
     * Takes no callback. The log entry is nested under "order_log", and NoOpResultHandler2
     * handles the reply.
     */
    @Override
    public final void sendOrderLog(int orderId, String message) {
        // The order id is boxed and placed next to the message inside the nested map.
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(this.baseUrl + "/order_logs", Method.POST, JsonEncoder.toJsonString(MapsKt.mapOf(new Pair("order_log", MapsKt.mapOf(new Pair("order_id", Integer.valueOf(orderId)), new Pair("message", message)))), "JSONObject(parameters).toString()"), (List) null, 4);
        RequestExtensionsKt.enqueueWithIdlingResource(apiRequest, new EmptyResponseHandler(NoOpResultHandler2.INSTANCE, apiRequest));
    }

    @Override
    public final void fetchProductListUsers(int listId, Function2<? super List<String>, ? super String, Unit> callback) {
        // A GET with the list id in the path. StringListCallback delivers a List<String>.
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(new StringBuilder().append(this.baseUrl).append("/caltanor_market_lists/").append(listId).append("/users").toString(), (Method) null, (String) null, (List) null, 7);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new StringListCallback(callback), apiRequest));
    }

    @Override
    public final void loadUserProfile(String phoneNumber, boolean fromOrderFlow, Function2<? super UserProfile, ? super String, Unit> callback) {
        String url = this.baseUrl + "/customers/by_phone";
        CoreConfig info = AppConfig.holder.get().info;
        Objects.requireNonNull(info);
        int brandId = info.brandId;
        // The phone number is sent under the key "q", and the brand id comes from the loaded
        // CoreConfig, so configuration must be present or requireNonNull throws.
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(url, (Method) null, (String) null, (List) CollectionsKt.listOf(new Pair("q", phoneNumber), new Pair("brand_id", Integer.valueOf(brandId))), 3);
        // fromOrderFlow is never sent to the server. It only goes to UserProfileResultHandler
        // along with the callback.
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new UserProfileResultHandler(fromOrderFlow, callback), apiRequest));
    }

    @Override
    public final void fetchCustomBags(String marketId, Function2<? super List<CustomBag>, ? super String, Unit> callback) {
        // A GET with no parameters. CustomBagsResultHandler delivers the market's list of
        // CustomBag.
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(new StringBuilder().append(this.baseUrl).append("/markets/").append(marketId).append("/custom_bags").toString(), (Method) null, (String) null, (List) null, 7);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new CustomBagsResultHandler(callback), apiRequest));
    }

    @Override
    public final void sendChatMessage(int chatId, String messageText, Function1<? super String, Unit> callBack) {
        // The only body field is the message text, and the chat id is in the path. The parameter
        // is spelled callBack, but it is used in the same way as the other callbacks.
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(new StringBuilder().append(this.baseUrl).append("/chats/").append(chatId).append("/send_message").toString(), Method.POST, JsonEncoder.toJsonString(MapsKt.mapOf(new Pair("text", messageText)), "JSONObject(parameters).toString()"), (List) null, 4);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new MessageCallback(callBack), apiRequest));
    }

    /**
     * The messages of a chat, oldest first.
     */
    @Override
    public final void fetchChatMessages(int chatId, Function2<? super List<com.caltanor.core.chat.model.ChatMessage>, ? super String, Unit> callback) {
        // A GET with the chat id in the path. ChatMessagesResultHandler delivers the list of
        // messages.
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(new StringBuilder().append(this.baseUrl).append("/chats/").append(chatId).append("/messages").toString(), (Method) null, (String) null, (List) null, 7);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new ChatMessagesResultHandler(callback), apiRequest));
    }

    @Override
    public final void fetchOrderItems(int orderId, Function2<? super List<OrderItem>, ? super String, Unit> callback) {
        // A GET with the order id in the path. OrderItemsResultHandler delivers a List<OrderItem>.
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(new StringBuilder().append(this.baseUrl).append("/orders/").append(orderId).append("/order_items").toString(), (Method) null, (String) null, (List) null, 7);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new OrderItemsResultHandler(callback), apiRequest));
    }

    @Override
    public final void fetchMixesPaged(String marketId, String query, int page, Function2<? super List<Mix>, ? super String, Unit> callback) {
        // Runs a paged text search within one market. The query and page number are sent along
        // with the usual customer and delivery context.
        String url = new StringBuilder().append(this.baseUrl).append("/markets/").append(marketId).append("/items/search").toString();
        LoginSession session = LoginSession.INSTANCE;
        String cpf = LoginSession.cpf;
        Integer id = UserProfile.Companion.getCurrent().getId();
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        Integer deliveryMethodId = deliveryMethod != null ? deliveryMethod.getId() : 0;
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(url, (Method) null, (String) null, (List) CollectionsKt.listOf(new Pair("query", query), new Pair("cpf", cpf), new Pair("page", Integer.valueOf(page)), new Pair("customer_id", id), new Pair("delivery_method_id", deliveryMethodId)), 3);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new MixesCallback(callback), apiRequest));
    }

    @Override
    public final void fetchAdsProductMixes(String marketId, int[] ids, Function2<? super List<Mix>, ? super String, Unit> callback) {
        // Fetches mixes for ad product ids joined with commas. ids must be non-null, and an empty
        // array sends product_ids as an empty string.
        String url = new StringBuilder().append(this.baseUrl).append("/markets/").append(marketId).append("/items/ads_products").toString();
        LoginSession session = LoginSession.INSTANCE;
        String cpf = LoginSession.cpf;
        Integer id = UserProfile.Companion.getCurrent().getId();
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        Integer deliveryMethodId = deliveryMethod != null ? deliveryMethod.getId() : 0;
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(url, (Method) null, (String) null, (List) CollectionsKt.listOf(new Pair("product_ids", ArraysKt.joinToString(ids, ",", "", "", -1, "...", null)), new Pair("cpf", cpf), new Pair("customer_id", id), new Pair("delivery_method_id", deliveryMethodId)), 3);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new MixListCallbackHandler(callback), apiRequest));
    }

    @Override
    public final void fetchCategoriesByMarket(String marketId, Function2<? super List<Category>, ? super String, Unit> callback) {
        // Fetches the market's top-level brand categories, with the same delivery method fallback
        // of 0 that fetchCategories uses.
        String url = new StringBuilder().append(this.baseUrl).append("/markets/").append(marketId).append("/brand_categories").toString();
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        Integer deliveryMethodId = deliveryMethod == null ? 0 : deliveryMethod.getId();
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(url, (Method) null, (String) null, (List) CollectionsKt.mutableListOf(new Pair("delivery_method_id", deliveryMethodId)), 3);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new CategoryListCallback(callback), apiRequest));
    }

    @Override
    public final void fetchProductList(int listId, Function4<? super List<ProductListItem>, ? super Boolean, ? super String, ? super String, Unit> callback) {
        // A GET with the list id in the path. ProductListItemsHandler maps the reply onto the
        // items, a Boolean and two Strings.
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(this.baseUrl + "/caltanor_market_lists/" + listId, (Method) null, (String) null, (List) null, 7);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new ProductListItemsHandler(callback), apiRequest));
    }

    @Override
    public final void fetchSimplifiedMarkets(int brandId, Function2<? super List<SimplifiedMarket>, ? super String, Unit> callback) {
        // The brand id is concatenated into the URL's query string rather than passed in the
        // parameter list, so brandId 7 gives "/markets?brand_id=7".
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(this.baseUrl + "/markets?brand_id=" + brandId, (Method) null, (String) null, (List) null, 7);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new SimplifiedMarketListCallback(callback), apiRequest));
    }

    @Override
    public final void fetchOrder(Integer orderId, Function2<? super OrderShowResponse, ? super String, Unit> callback) {
        // orderId is a boxed Integer. If it is null, string concatenation puts "null" into the
        // path. The reply is decoded by OrderShowResponseParser through the deserializer path.
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(this.baseUrl + "/orders/" + orderId, (Method) null, (String) null, (List) null, 7);
        Gson jsonCodec = new Gson();
        OrderShowResponseParser orderShowResponseParser = new OrderShowResponseParser(jsonCodec);
        RequestExtensionsKt.requestWithDeserializer(apiRequest, orderShowResponseParser, new AuthenticatedRequestHandler(new OrderShowCallback(callback), apiRequest, orderShowResponseParser));
    }

    @Override
    public final void fetchDriveThruMarkets(int brandId, Function2<? super List<SimplifiedMarket>, ? super String, Unit> callback) {
        // Same shape as fetchSimplifiedMarkets, with the brand id in the URL's query string, but
        // it uses the drivethru_markets path and its own list callback.
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(this.baseUrl + "/markets/drivethru_markets?brand_id=" + brandId, (Method) null, (String) null, (List) null, 7);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new DriveThruMarketListCallback(callback), apiRequest));
    }

    @Override
    public final void fetchMarketById(int marketId, Function2<? super Market, ? super String, Unit> callback) {
        // The numeric market id goes into the path. MarketConverter decodes the reply with Gson,
        // and MarketCallback delivers a single Market.
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(this.baseUrl + "/markets/" + marketId, (Method) null, (String) null, (List) null, 7);
        Gson jsonCodec = new Gson();
        MarketConverter marketConverter = new MarketConverter(jsonCodec);
        RequestExtensionsKt.requestWithDeserializer(apiRequest, marketConverter, new AuthenticatedRequestHandler(new MarketCallback(callback), apiRequest, marketConverter));
    }

    @Override
    public final void fetchBrand(int brandId, Function2<? super Brand, ? super String, Unit> callback) {
        // BrandResponseParser decodes the reply through the deserializer path, and BrandCallback
        // delivers a Brand plus a String.
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(this.baseUrl + "/brands/" + brandId, (Method) null, (String) null, (List) null, 7);
        Gson jsonCodec = new Gson();
        BrandResponseParser brandResponseParser = new BrandResponseParser(jsonCodec);
        RequestExtensionsKt.requestWithDeserializer(apiRequest, brandResponseParser, new AuthenticatedRequestHandler(new BrandCallback(callback), apiRequest, brandResponseParser));
    }

    @Override
    public final void fetchAllMarketAppInfo(Function2<? super List<MarketAppInfo>, ? super String, Unit> callback) {
        // Unlike fetchMarketAppInfo, this sends no market id in the path and no parameters. The
        // reply goes to MarketAppInfoListCallbackHandler.
        Request apiRequest = AppUtilsKt.authorizedRequestWithDefaults$default(this.baseUrl + "/app_infos", (Method) null, (String) null, (List) null, 7);
        RequestExtensionsKt.sendWithIdlingResource(apiRequest, new RequestResultHandler(new MarketAppInfoListCallbackHandler(callback), apiRequest));
    }
}
