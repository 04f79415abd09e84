package caltanor.api.contract;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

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
import com.caltanor.core.products.model.Product;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Every call with a handler reports through a function object returning Unit. The ? super bounds
 * let a handler typed on a supertype be passed. Nothing here fixes the handler's thread or how
 * often it runs.
 */
public interface MarketplaceApi {
    // Helpers that apply default argument values before delegating to the interface methods.
    final class Defaults {
        /**
         * refresh is sent as true when mask bit 2 is set, else as given; userId and callback pass through.
         */
        public static void loadUserProfileDefault(MarketplaceApi api, String userId, boolean refresh, Function2 callback, int mask, Object marker) {
            api.loadUserProfile(userId, (mask & 2) != 0 ? true : refresh, callback);
        }

        public static void fetchMarketScheduleDefault(MarketplaceApi api, Integer marketId, Integer addressId, Integer provider, String timezone, Function3 callback, int mask, Object marker) {
            // Bits 1 and 2 null marketId and addressId, so mask 3 sends both as null.
            if ((mask & 1) != 0) {
                marketId = null;
            }
            if ((mask & 2) != 0) {
                addressId = null;
            }
            // The third argument is always null, and timezone goes in as type.
            api.fetchMarketSchedule(marketId, addressId, null, timezone, callback);
        }

        public static void fetchUserProfileDefault(MarketplaceApi api, Function2 callback, int mask, Object marker) {
            api.fetchUserProfile(null);
        }

        public static void createOrderDraftDefault(MarketplaceApi api, String cartId, Integer addressId, String deliveryDate, String notes, List metadata, List products, boolean confirm, Function1 callback, int mask, Object marker) {
            // Only bits 0x2, 0x10, 0x20, 0x40 and 0x80 act, on addressId, metadata, products,
            // confirm and callback. Mask 0x52 sends addressId and metadata as
            // null and confirm as false.
            api.createOrderDraft(cartId, (mask & 2) != 0 ? null : addressId, deliveryDate, notes, (mask & 0x10) != 0 ? null : metadata, (mask & 0x20) != 0 ? null : products, (mask & 0x40) != 0 ? false : confirm, (mask & 0x80) != 0 ? null : callback);
        }
    }

    void loadUserProfile(String userId, boolean refresh, Function2<? super UserProfile, ? super String, Unit> resultHandler);

    /**
     * All three Integer parameters are boxed, so null is a legal value; fetchMarketScheduleDefault
     * depends on this.
     */
    void fetchMarketSchedule(Integer marketId, Integer cityId, Integer year, String type, Function3<? super List<OperatingDay>, ? super String, ? super String, Unit> resultHandler);

    void deleteCard(int marketId, String cardToken, Function1<? super String, Unit> resultHandler);

    void fetchSearchSuggestions(int typeId, Function2<? super List<String>, ? super String, Unit> resultHandler);

    void fetchMarkets(String orderBy, Integer type, Integer categoryId, Function2<? super List<Market>, ? super String, Unit> resultHandler);

    void fetchCartProblems(String address, Function2<? super List<CartCheckingProblem>, ? super String, Unit> resultHandler);

    void fetchMixesForMarket(String paymentMethod, int type, Function2<? super List<Mix>, ? super String, Unit> resultHandler);

    void fetchMarketAppInfo(String marketSlug, Function2<? super List<MarketAppInfo>, ? super String, Unit> resultHandler);

    void searchMixes(String end, int[] brands, int[] provider, Function2<? super List<Mix>, ? super String, Unit> resultHandler);

    void fetchProduct(String mixId, String productCode, Function2<? super Product, ? super String, Unit> resultHandler);

    /**
     * The boxed Integer arguments accept null; each params entry pairs an Integer with a String.
     */
    void addCartItems(String cartId, Integer addressId, Integer type, List<Pair<Integer, String>> params, Integer skip, Function1<? super String, Unit> resultHandler);

    void fetchFriendCampaign(String customCode, String preCode, Double unsavedItems, Function2<? super FriendCampaignInfo, ? super String, Unit> resultHandler);

    void removeCartItem(int itemId, Function1<? super String, Unit> resultHandler);

    void capturePayment(String apiKey, Function2<? super CaptureUpResponse, ? super String, Unit> resultHandler);

    /**
     * The handler receives two Boolean values then a String.
     */
    void fetchFlags(Function3<? super Boolean, ? super Boolean, ? super String, Unit> resultHandler);

    void fetchOrders(String providerId, int userToken, Function2<? super List<Order>, ? super String, Unit> resultHandler);

    void filterMixes(String end, int[] providerId, int id, Function2<? super List<Mix>, ? super String, Unit> resultHandler);

    void fetchAppNotices(String topic, String type, String time, String groupId, String senderId, Function2<? super List<AppNotices>, ? super String, Unit> resultHandler);

    void fetchOperatingDays(Integer providerId, Integer delivery, String pickup, Function2<? super List<OperatingDay>, ? super String, Unit> resultHandler);

    void updateProfile(String name, String phone, String id, Function1<? super String, Unit> resultHandler);

    void deleteCustomBag(int status, String id, Function1<? super String, Unit> resultHandler);

    void fetchMixesByCodes(String city, int[] ids, Function2<? super List<Mix>, ? super String, Unit> resultHandler);

    void fetchOrder(Integer deliveryId, Function2<? super OrderShowResponse, ? super String, Unit> resultHandler);

    void fetchMixesByBrand(String startSymbol, int brandId, Function2<? super List<Mix>, ? super String, Unit> resultHandler);

    void checkAvailability(int type, String hexHash, String shareToken, Function1<? super Boolean, Unit> resultHandler);

    void fetchUserProfile(Function2<? super UserProfile, ? super String, Unit> resultHandler);

    void fetchDiscount(String name, String surname, String cpf, String phone, Integer points, double maxDiscount, double totalPrice, boolean quality, Function2<? super DiscountManager, ? super String, Unit> resultHandler);

    void rateProduct(String productId, int orderNumber, int count, Function1<? super String, Unit> handler);

    /**
     * The handler gets the item list, a Boolean and two Strings, in that order.
     */
    void fetchMarketsDeliveryDetails(int receiverId, Function4<? super List<ProductListItem>, ? super Boolean, ? super String, ? super String, Unit> resultHandler);

    void updateOperatingTime(int pickupDate, OperatingTime time, Function1<? super String, Unit> handler);

    void fetchBrand(int id, Function2<? super Brand, ? super String, Unit> resultHandler);

    void fetchAppNotice(String receiverId, Integer version, String flag, Function2<? super AppNotice, ? super String, Unit> resultHandler);

    void fetchCustomBags(String city, Function2<? super List<CustomBag>, ? super String, Unit> resultHandler);

    void fetchFlipbooks(String status, Function2<? super List<Flipbook>, ? super String, Unit> resultHandler);

    void fetchOrderCount(int orderId, Function2<? super Integer, ? super String, Unit> resultHandler);

    void fetchCategoriesByMarket(String ownership, Function2<? super List<Category>, ? super String, Unit> resultHandler);

    /**
     * No handler, so the caller gets neither a result nor a failure signal.
     */
    void trackEvent(String eventName, String value, String loyaltyPlanId, String userId);

    /**
     * The handler receives five values: an Integer, a String, an Integer, a problem list and a
     * String.
     */
    void validateCart(String message, Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, Unit> resultHandler);

    void fetchAllMarketAppInfo(Function2<? super List<MarketAppInfo>, ? super String, Unit> resultHandler);

    /**
     * The handler receives an AntifraudStatus and two Strings.
     */
    void checkAntifraud(int flags, Function3<? super AntifraudStatus, ? super String, ? super String, Unit> resultHandler);

    void submitRating(String customResource, String description, String promotion, String rating, Function2<? super Integer, ? super String, Unit> resultHandler);

    /**
     * The handler receives only an AuthProvider, with no String.
     */
    void login(int id, Function1<? super AuthProvider, Unit> resultHandler);

    void fetchReviews(String status, Function2<? super List<Review>, ? super String, Unit> resultHandler);

    void fetchPaymentTypes(Integer addressId, String securityCode, Function2<? super List<PaymentType>, ? super String, Unit> resultHandler);

    void rateOrder(String plate, String latitude, String street, int state, int addressType, int houseNumber, Function1<? super String, Unit> resultHandler);

    void fetchMixesPaged(String city, String brandId, int categoryId, Function2<? super List<Mix>, ? super String, Unit> resultHandler);

    void fetchDeliveryMethods(String addressId, DeliveryType type, Integer customerId, String fromDeliveryDate, String toDeliveryDate, String pickup, Function2<? super List<DeliveryMethod>, ? super String, Unit> resultHandler);

    void fetchFlipbook(String networkId, int status, Function2<? super Flipbook, ? super String, Unit> resultHandler);

    void logout(int id, Function1<? super String, Unit> resultHandler);

    /**
     * Function0 takes no arguments, so the callback can only signal that it ran.
     */
    void resetPassword(String email, String oobCode, Function0<Unit> callback);

    /**
     * No handler, so the caller gets neither a result nor a failure signal.
     */
    void removeSavedItem(String storageKey, Integer id);

    /**
     * The handler receives two Integers and two Strings.
     */
    void fetchOrderStatus(int id, Function4<? super Integer, ? super Integer, ? super String, ? super String, Unit> resultHandler);

    void fetchMissingItemOptions(String name, Function2<? super List<MissingItemOption>, ? super String, Unit> resultHandler);

    /**
     * The handler gets an Integer, the OrderTotals, a problem list and a String.
     */
    void calculateOrderTotals(int deviceIdentifier, Function4<? super Integer, ? super OrderTotals, ? super List<CartCheckingProblem>, ? super String, Unit> resultHandler);

    /**
     * Two PaymentTypeGroup lists arrive in separate arguments before the String.
     */
    void fetchPaymentTypeGroups(Integer addressId, String securityCode, Function3<? super List<PaymentTypeGroup>, ? super List<PaymentTypeGroup>, ? super String, Unit> resultHandler);

    void fetchCustomReview(String installationId, Function2<? super CustomReview, ? super String, Unit> resultHandler);

    /**
     * metadata and description take lists of string-keyed maps with values of any type; quantity
     * is a primitive and cannot be null.
     */
    void createOrderDraft(String cartId, Integer addressId, String paymentToken, String notes, List<? extends Map<String, ? extends Object>> metadata, List<? extends Map<String, ? extends Object>> description, boolean quantity, Function1<? super String, Unit> resultHandler);

    void updateCartItem(int itemId, Integer itemOptionId, Integer num, String preference, Function1<? super String, Unit> resultHandler);

    void fetchMarketById(int id, Function2<? super Market, ? super String, Unit> resultHandler);

    void fetchCoupons(String city, String value, Function2<? super List<Coupon>, ? super String, Unit> resultHandler);

    void fetchSimplifiedMarkets(int id, Function2<? super List<SimplifiedMarket>, ? super String, Unit> resultHandler);

    void fetchCards(int status, String error, Function2<? super List<PagarMeCard>, ? super String, Unit> resultHandler);

    /**
     * The handler gets one Product and a list of Products before the String.
     */
    void fetchProductVariants(int variantId, int[] optionIds, int[] optionValueIds, String version, Function3<? super Product, ? super List<Product>, ? super String, Unit> resultHandler);

    /**
     * The handler receives two Double values and a String.
     */
    void calculateShipping(String address, String deliveryDate, Integer postcode, String mixId, String mixCode, int cartEntryId, Function3<? super Double, ? super Double, ? super String, Unit> resultHandler);

    void fetchProductsPage(int requestType, int pageSize, Function2<? super List<Product>, ? super String, Unit> resultHandler);

    void fetchProductLists(String mixId, String productCode, Function2<? super List<ProductList>, ? super String, Unit> resultHandler);

    void cancelOrder(int userId, String deviceId, Function1<? super String, Unit> resultHandler);

    void fetchBanners(String orderType, Function2<? super List<Banner>, ? super String, Unit> resultHandler);

    void fetchMarketsByCity(int cityId, Function2<? super List<SimplifiedMarket>, ? super String, Unit> resultHandler);

    void changePassword(int requestCode, String currentPassword, String newPassword, Function1<? super String, Unit> resultHandler);

    void fetchCategories(String personId, int requestCode, Function2<? super List<Category>, ? super String, Unit> resultHandler);

    void fetchOrderItems(int orderId, Function2<? super List<OrderItem>, ? super String, Unit> resultHandler);

    void requestRefund(int deliveryId, String orderReference, Function1<? super String, Unit> resultHandler);

    void fetchMixesByIds(String fromSetCode, int[] bags, Function2<? super List<Mix>, ? super String, Unit> resultHandler);

    void fetchChatMessages(int chatId, Function2<? super List<com.caltanor.core.chat.model.ChatMessage>, ? super String, Unit> resultHandler);

    /**
     * No handler, so the caller gets neither a result nor a failure signal.
     */
    void clearCache(int requestCode, String fromSetCode);
}
