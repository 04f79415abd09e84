/*
 * Declares a callback-based contract for marketplace operations: markets, products and mixes,
 * orders, product lists, chat, reviews, payments and delivery. Each method returns void and
 * reports through a Kotlin function object whose arity varies. Many callbacks pass a result plus a
 * String, some pass several results, and a few methods take no callback at all. The nested
 * Defaults helpers take a bitmask in which each set bit replaces the matching argument with a
 * default before the call is forwarded to the given instance.
 */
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

public interface MarketplaceApi {
    // Helpers that apply default argument values before delegating to the interface methods.
    final class Defaults {
        /**
         * fromOrderFlow is sent as true when mask bit 2 is set, else as given; phoneNumber and callback
         * pass through.
         */
        public static void loadUserProfileDefault(MarketplaceApi api, String phoneNumber, boolean fromOrderFlow, Function2 callback, int mask, Object marker) {
            api.loadUserProfile(phoneNumber, (mask & 2) != 0 ? true : fromOrderFlow, callback);
        }

        /**
         * marketId and callback always pass through unchanged; only the three boxed ids can be
         * defaulted.
         */
        public static void fetchMarketScheduleDefault(MarketplaceApi api, Integer deliveryMethodId, Integer neighborhoodId, Integer orderIdForReschedule, String marketId, Function3 callback, int mask, Object marker) {
            // Bits 1 and 2 null deliveryMethodId and neighborhoodId, so mask 3 sends both as null.
            if ((mask & 1) != 0) {
                deliveryMethodId = null;
            }
            if ((mask & 2) != 0) {
                neighborhoodId = null;
            }
            // Bit 4 nulls orderIdForReschedule in the same way.
            api.fetchMarketSchedule(deliveryMethodId, neighborhoodId, (mask & 4) != 0 ? null : orderIdForReschedule, marketId, callback);
        }

        public static void saveUserProfileDefault(MarketplaceApi api, Function2 callback, int mask, Object marker) {
            api.saveUserProfile(null);
        }

        public static void saveProductListDefault(MarketplaceApi api, String marketId, Integer listId, String listName, String phoneNumber, List productsToAdd, List productsToRemove, boolean shouldOverrideItems, Function1 callback, int mask, Object marker) {
            // Only bits 0x2, 0x10, 0x20, 0x40 and 0x80 act, on listId, productsToAdd,
            // productsToRemove, shouldOverrideItems and callback. Mask 0x52 sends listId and
            // productsToAdd as null and shouldOverrideItems as false.
            api.saveProductList(marketId, (mask & 2) != 0 ? null : listId, listName, phoneNumber, (mask & 0x10) != 0 ? null : productsToAdd, (mask & 0x20) != 0 ? null : productsToRemove, (mask & 0x40) != 0 ? false : shouldOverrideItems, (mask & 0x80) != 0 ? null : callback);
        }
    }

    /**
     * fromOrderFlow is a primitive boolean and cannot be null; loadUserProfileDefault forces it to
     * true when mask bit 2 is set.
     */
    void loadUserProfile(String phoneNumber, boolean fromOrderFlow, Function2<? super UserProfile, ? super String, Unit> callback);

    /**
     * All three ids are boxed and may be null, as fetchMarketScheduleDefault sends them. The
     * callback gets a day list and two Strings.
     */
    void fetchMarketSchedule(Integer deliveryMethodId, Integer neighborhoodId, Integer orderIdForReschedule, String marketId, Function3<? super List<OperatingDay>, ? super String, ? super String, Unit> callback);

    /**
     * The product-list calls that follow take a primitive int listId, unlike saveProductList,
     * whose Integer listId may be null.
     */
    void inviteToProductList(int listId, String invitedPhoneNumber, Function1<? super String, Unit> callback);

    void fetchProductListUsers(int listId, Function2<? super List<String>, ? super String, Unit> callback);

    /**
     * neighborhoodId and brandId are boxed and may be null, while cep is a String.
     */
    void fetchMarkets(String cep, Integer neighborhoodId, Integer brandId, Function2<? super List<Market>, ? super String, Unit> callback);

    void fetchCartProblems(String marketId, Function2<? super List<CartCheckingProblem>, ? super String, Unit> callback);

    void fetchClubOfferMixes(String marketId, int page, Function2<? super List<Mix>, ? super String, Unit> callback);

    void fetchMarketAppInfo(String marketId, Function2<? super List<MarketAppInfo>, ? super String, Unit> callback);

    /**
     * Takes two separate int arrays, ids and adsIds, beside the marketId.
     */
    void fetchBuyAlsoMixes(String marketId, int[] ids, int[] adsIds, Function2<? super List<Mix>, ? super String, Unit> callback);

    void fetchProduct(String marketId, String barcode, Function2<? super Product, ? super String, Unit> callback);

    /**
     * The boxed Integer arguments accept null; each answers entry pairs an Integer with a String.
     */
    void answerCustomReview(String marketId, Integer orderId, Integer customerId, List<Pair<Integer, String>> answers, Integer customReviewId, Function1<? super String, Unit> callback);

    /**
     * orderSubtotal is a boxed Double here and may be null, unlike the primitive doubles of
     * fetchDiscount.
     */
    void fetchFriendCampaign(String marketId, String phoneNumber, Double orderSubtotal, Function2<? super FriendCampaignInfo, ? super String, Unit> callback);

    void notifyArrivalAtMarket(int orderId, Function1<? super String, Unit> callback);

    /**
     * orderId is a String here, while updateCaptureUpStatus takes an int orderId.
     */
    void fetchCaptureUp(String orderId, Function2<? super CaptureUpResponse, ? super String, Unit> callback);

    /**
     * Takes no request arguments; the callback receives two Booleans and a String.
     */
    void fetchFlags(Function3<? super Boolean, ? super Boolean, ? super String, Unit> callback);

    void fetchOrders(String phoneNumber, int brandId, Function2<? super List<Order>, ? super String, Unit> callback);

    void fetchOfferMixes(String marketId, int[] adsIds, int categoryId, Function2<? super List<Mix>, ? super String, Unit> callback);

    /**
     * brandId is a String here, while fetchAppNotice takes a boxed Integer brandId and fetchOrders
     * an int.
     */
    void fetchAppNotices(String brandId, String marketId, String cpf, String customerId, String appScreen, Function2<? super List<AppNotices>, ? super String, Unit> callback);

    /**
     * Takes the same two nullable ids as fetchMarketSchedule but no reschedule id, and its
     * callback carries one String fewer.
     */
    void fetchOperatingDays(Integer deliveryMethodId, Integer neighborhoodId, String marketId, Function2<? super List<OperatingDay>, ? super String, Unit> callback);

    void suggestProduct(String marketId, String playerId, String message, Function1<? super String, Unit> callback);

    void sendChatMessage(int chatId, String messageText, Function1<? super String, Unit> callBack);

    void fetchAdsProductMixes(String marketId, int[] ids, Function2<? super List<Mix>, ? super String, Unit> callback);

    /**
     * orderId is a boxed Integer here, while most order calls take an int.
     */
    void fetchOrder(Integer orderId, Function2<? super OrderShowResponse, ? super String, Unit> callback);

    void fetchBannerMixes(String marketId, int bannerId, Function2<? super List<Mix>, ? super String, Unit> callback);

    /**
     * The callback receives only a Boolean, with no String.
     */
    void cancelOrder(int orderId, String cancellationReason, String phoneNumber, Function1<? super Boolean, Unit> callback);

    /**
     * Takes no profile argument, only the callback, which receives a UserProfile and a String.
     */
    void saveUserProfile(Function2<? super UserProfile, ? super String, Unit> callback);

    /**
     * Only neighborhoodId is boxed and nullable; the subtotal, the delivery tax and the
     * free-delivery flag are primitives and must be supplied.
     */
    void fetchDiscount(String marketId, String customerPhone, String couponCode, String cpf, Integer neighborhoodId, double orderSubtotal, double deliveryTax, boolean isFreeOfDeliveryTax, Function2<? super DiscountManager, ? super String, Unit> callback);

    void updateCaptureUpStatus(String status, int orderId, int customerExtraValueRequestId, Function1<? super String, Unit> callback);

    /**
     * The callback has four parameters: an item list, a Boolean and two Strings.
     */
    void fetchProductList(int listId, Function4<? super List<ProductListItem>, ? super Boolean, ? super String, ? super String, Unit> callback);

    void updateOperatingTime(int orderId, OperatingTime newOperatingTime, Function1<? super String, Unit> callback);

    void fetchBrand(int brandId, Function2<? super Brand, ? super String, Unit> callback);

    void fetchAppNotice(String marketId, Integer brandId, String phone, Function2<? super AppNotice, ? super String, Unit> callback);

    void fetchCustomBags(String marketId, Function2<? super List<CustomBag>, ? super String, Unit> callback);

    void fetchFlipbooks(String marketId, Function2<? super List<Flipbook>, ? super String, Unit> callback);

    void createOrderChat(int orderId, Function2<? super Integer, ? super String, Unit> callback);

    void fetchCategoriesByMarket(String marketId, Function2<? super List<Category>, ? super String, Unit> callback);

    /**
     * Takes no callback. chatId is a String here, unlike sendChatMessage's int chatId, and all
     * player ids travel in one String.
     */
    void sendChatPushNotification(String chatId, String text, String marketId, String playerIds);

    /**
     * The callback has five parameters: an Integer, a String, an Integer, a list of cart problems
     * and a String.
     */
    void createOrder(String marketId, Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, Unit> callback);

    void fetchAllMarketAppInfo(Function2<? super List<MarketAppInfo>, ? super String, Unit> callback);

    /**
     * The callback receives an AntifraudStatus followed by two Strings.
     */
    void checkAntifraud(int orderId, Function3<? super AntifraudStatus, ? super String, ? super String, Unit> callback);

    void createChat(String phoneNumber, String name, String playerId, String marketId, Function2<? super Integer, ? super String, Unit> callback);

    /**
     * marketId is an int here, and the callback receives only an AuthProvider, with no String.
     */
    void fetchAuthProvider(int marketId, Function1<? super AuthProvider, Unit> callback);

    void fetchReviews(String marketId, Function2<? super List<Review>, ? super String, Unit> callback);

    void fetchPaymentTypes(Integer deliveryMethodId, String marketId, Function2<? super List<PaymentType>, ? super String, Unit> callback);

    /**
     * The three ratings are primitive ints and orderNumber is a String, so none of them can be
     * null.
     */
    void rateOrder(String marketId, String orderNumber, String review, int deliveryTimeRating, int itemsVarietyRating, int itemsQualityRating, Function1<? super String, Unit> callback);

    void fetchMixesPaged(String marketId, String query, int page, Function2<? super List<Mix>, ? super String, Unit> callback);

    /**
     * mode is a DeliveryType enum, and neighborhoodId is the only boxed argument.
     */
    void fetchDeliveryMethods(String marketId, DeliveryType mode, Integer neighborhoodId, String cep, String personType, String document, Function2<? super List<DeliveryMethod>, ? super String, Unit> callback);

    void fetchFlipbook(String marketId, int flipbookId, Function2<? super Flipbook, ? super String, Unit> callback);

    void requestDataMail(int customerId, Function1<? super String, Unit> callback);

    /**
     * The callback is a Function0, so it receives no values.
     */
    void suggestProductFromSearch(String marketId, String message, Function0<Unit> callback);

    /**
     * Takes no callback, and customerId is boxed and may be null.
     */
    void fetchAutomaticDiscount(String marketId, Integer customerId);

    /**
     * The callback receives two Integers and two Strings.
     */
    void fetchListReminder(int listId, Function4<? super Integer, ? super Integer, ? super String, ? super String, Unit> callback);

    void fetchMissingItemOptions(String marketId, Function2<? super List<MissingItemOption>, ? super String, Unit> callback);

    /**
     * The callback receives an Integer, OrderTotals, a list of cart problems and a String.
     */
    void updateOrderItems(int orderId, Function4<? super Integer, ? super OrderTotals, ? super List<CartCheckingProblem>, ? super String, Unit> callback);

    /**
     * The callback receives two separate PaymentTypeGroup lists followed by a String.
     */
    void fetchPaymentTypeGroups(Integer deliveryMethodId, String marketId, Function3<? super List<PaymentTypeGroup>, ? super List<PaymentTypeGroup>, ? super String, Unit> callback);

    void fetchCustomReview(String marketId, Function2<? super CustomReview, ? super String, Unit> callback);

    /**
     * productsToAdd and productsToRemove take lists of string-keyed maps with values of any type;
     * shouldOverrideItems is a primitive and cannot be null.
     */
    void saveProductList(String marketId, Integer listId, String listName, String phoneNumber, List<? extends Map<String, ? extends Object>> productsToAdd, List<? extends Map<String, ? extends Object>> productsToRemove, boolean shouldOverrideItems, Function1<? super String, Unit> callback);

    /**
     * weekday and timeInterval are boxed and may be null, while listId is a primitive int.
     */
    void saveListReminder(int listId, Integer weekday, Integer timeInterval, String sendTime, Function1<? super String, Unit> callback);

    /**
     * marketId is an int here, while most methods take a String marketId.
     */
    void fetchMarketById(int marketId, Function2<? super Market, ? super String, Unit> callback);

    void fetchCoupons(String marketId, String cpf, Function2<? super List<Coupon>, ? super String, Unit> callback);

    void fetchSimplifiedMarkets(int brandId, Function2<? super List<SimplifiedMarket>, ? super String, Unit> callback);

    void fetchCards(int customerId, String marketId, Function2<? super List<PagarMeCard>, ? super String, Unit> callback);

    /**
     * Takes two int arrays besides productId; the callback receives a single Product, a Product
     * list and a String.
     */
    void fetchProductVariants(int productId, int[] adsProductIds, int[] productIds, String marketId, Function3<? super Product, ? super List<Product>, ? super String, Unit> callback);

    /**
     * deliveryMethodId is a primitive int here, unlike the boxed one in the fetch calls; the
     * callback receives two Doubles and a String.
     */
    void calculateShipping(String street, String number, Integer neighborhoodId, String cep, String marketId, int deliveryMethodId, Function3<? super Double, ? super Double, ? super String, Unit> callback);

    /**
     * Both ids are primitive ints, so neither can be null.
     */
    void fetchPromotionItems(int promotionId, int exceptItemId, Function2<? super List<Product>, ? super String, Unit> callback);

    void fetchProductLists(String marketId, String phoneNumber, Function2<? super List<ProductList>, ? super String, Unit> callback);

    void leaveProductList(int listId, String phoneNumber, Function1<? super String, Unit> callback);

    void fetchBanners(String marketId, Function2<? super List<Banner>, ? super String, Unit> callback);

    void fetchDriveThruMarkets(int brandId, Function2<? super List<SimplifiedMarket>, ? super String, Unit> callback);

    void renameProductList(int listId, String phoneNumber, String name, Function1<? super String, Unit> callback);

    void fetchCategories(String marketId, int categoryId, Function2<? super List<Category>, ? super String, Unit> callback);

    void fetchOrderItems(int orderId, Function2<? super List<OrderItem>, ? super String, Unit> callback);

    void deleteProductList(int listId, String phoneNumber, Function1<? super String, Unit> callback);

    void fetchMixesByIds(String marketId, int[] productIds, Function2<? super List<Mix>, ? super String, Unit> callback);

    /**
     * ChatMessage is named by its full package here.
     */
    void fetchChatMessages(int chatId, Function2<? super List<com.caltanor.core.chat.model.ChatMessage>, ? super String, Unit> callback);

    /**
     * Takes no callback, so the caller gets no result back.
     */
    void sendOrderLog(int orderId, String message);
}
