/*
 * Stands in for the network by mapping each endpoint method to an asset name under mocks/ and a
 * handler object; no method's arguments choose which asset is read. mockJson reads on
 * Dispatchers.IO and gives the FuelJson straight to a JSON handler. mockResponse launches on
 * Dispatchers.Main and wraps the JSON, or a parser's output, in a Fuel Request, Response and
 * Result, so request handlers written for real responses run unchanged. Both raise
 * IdlingResourceCounter before launching. fetchProductLists, saveProductList and leaveProductList
 * start their own coroutines instead.
 */
package app.api.mock

import app.api.AuthProviderCallback
import app.api.BooleanPairCallback
import app.api.CartCheckingHandler
import app.api.CartCheckingProblemListCallback
import app.api.ChatMessagesResultHandler
import app.api.CoordinatesHandler
import app.api.ProductListDeserializer
import app.api.ProductListHandler
import caltanor.api.contract.MarketplaceApi
import com.caltanor.core.api.responses.CaptureUpResponse
import com.caltanor.core.chat.model.ChatMessage
import com.caltanor.core.enums.AntifraudStatus
import com.caltanor.core.enums.AuthProvider
import com.caltanor.core.enums.DeliveryType
import com.caltanor.core.model.AppNotice
import com.caltanor.core.model.AppNotices
import com.caltanor.core.model.CartCheckingProblem
import com.caltanor.core.model.Coupon
import com.caltanor.core.model.CustomBag
import com.caltanor.core.model.DeliveryMethod
import com.caltanor.core.model.DiscountManager
import com.caltanor.core.model.Flipbook
import com.caltanor.core.model.FriendCampaignInfo
import com.caltanor.core.model.Market
import com.caltanor.core.model.MarketAppInfo
import com.caltanor.core.model.MissingItemOption
import com.caltanor.core.model.OperatingDay
import com.caltanor.core.model.OperatingTime
import com.caltanor.core.model.OrderShowResponse
import com.caltanor.core.model.OrderTotals
import com.caltanor.core.model.PagarMeCard
import com.caltanor.core.model.PaymentType
import com.caltanor.core.model.PaymentTypeGroup
import com.caltanor.core.model.ProductList
import com.caltanor.core.model.ProductListItem
import com.caltanor.core.model.Review
import com.caltanor.core.model.SimplifiedMarket
import com.caltanor.core.model.UserProfile
import com.caltanor.core.model.brand.Brand
import com.caltanor.core.model.customreviews.CustomReview
import com.caltanor.core.orders.model.Banner
import com.caltanor.core.orders.model.Order
import com.caltanor.core.orders.model.OrderItem
import com.caltanor.core.products.model.Category
import com.caltanor.core.products.model.Mix
import com.caltanor.core.products.model.Product
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.github.kittinunf.fuel.json.FuelJson
import com.github.kittinunf.result.Result
import com.google.gson.Gson
import idling.IdlingResourceCounter
import java.io.IOException
import java.io.StringReader
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The marketplace API answered from the app's assets instead of the server: each call reads
 * mocks/<endpoint> and hands it to the same kind of handler the server's answer would get.
 * ApiProvider hands it out when CoreConfig.mockRequests is set. Saved lists live in the
 * preferences under "TESTING_LISTS". Calls without a handler do nothing.
 */
class MerconnectApiMock : MarketplaceApi {

    // region Mock plumbing

    /** Reads the asset on a background thread and gives its JSON to a mock handler. */
    private fun mockJson(endpoint: String, handler: (FuelJson) -> Unit) {
        // The counter is raised before the launch, so the call counts as pending even while its
        // coroutine waits for a thread.
        IdlingResourceCounter.INSTANCE.increment()
        // GlobalScope ties the work to no screen or lifecycle, so the handler still runs after the
        // calling activity has gone.
        GlobalScope.launch(Dispatchers.IO) {
            getMockForEndpointCoroutine(endpoint, handler)
        }
    }

    /**
     * Reads the asset on the main thread, as Fuel delivers responses, and gives it to a request
     * handler as a successful result: the JSON, or what parser makes of it. A missing asset is
     * reported as a failed result.
     */
    private fun mockResponse(
        endpoint: String,
        handler: Function3<Request, Response, Result<*, *>, Any?>,
        parser: ResponseDeserializable<*>? = null
    ) {
        // Within this function, only the IOException branch below lowers the counter again.
        IdlingResourceCounter.INSTANCE.increment()
        // This URL only labels the fake request and response. getMockForEndpointCoroutine receives
        // the bare endpoint name, not the URL.
        val url = "file:///android_asset/mocks/$endpoint"
        GlobalScope.launch(Dispatchers.Main) {
            // Fuel.get only builds the Request object; nothing here sends it over the network.
            val request = Fuel.get(url)
            // The status is fixed at 200. The asset's content travels only in the Result, not in
            // this Response.
            val response = Response(URL(url), 200)
            try {
                // With a parser, the JSON text goes through its Reader overload, so the handler
                // gets a typed value. For example, ProductListDeserializer turns
                // promotion_items.json into a List<Product> here.
                getMockForEndpointCoroutine(endpoint) { json ->
                    val value = if (parser == null) json else parser.deserialize(StringReader(json.content))
                    // Every read that returns wraps its value in Success, so handlers reach their
                    // failure branch only through the catch below.
                    handler(request, response, Result.Success(value))
                }
            } catch (e: IOException) {
                // The counter is lowered before the handler runs, so it is back down even if the
                // handler throws.
                IdlingResourceCounter.INSTANCE.decrement()
                // The IOException is wrapped in FuelError, the type that failure handlers such as
                // ChatMessagesResultHandler cast their argument to.
                handler(request, response, Result.Failure(FuelError.wrap(e, response)))
            }
        }
    }

    /** The stored lists as JSON, in the form ProductList.parseList reads back. */
    internal fun listsToJson(lists: List<ProductList>): String = Gson().toJson(lists)

    // endregion

    // region Start and catalog

    override fun fetchBrand(brandId: Int, resultHandler: (Brand?, String?) -> Unit) =
        mockJson("brand.json", BrandMockCallback(resultHandler))

    /**
     * This call has no inputs, so the mandatory and optional flags are whatever app_version.json
     * holds on every launch.
     */
    override fun fetchFlags(resultHandler: (Boolean?, Boolean?, String?) -> Unit) =
        mockResponse("app_version.json", BooleanPairCallback(resultHandler))

    /**
     * brandId is ignored here and in fetchDriveThruMarkets. The two calls read different files
     * through different handler classes.
     */
    override fun fetchSimplifiedMarkets(brandId: Int, resultHandler: (List<SimplifiedMarket>?, String?) -> Unit) =
        mockJson("markets_for_brand.json", SimplifiedMarketListMockHandler(resultHandler))

    override fun fetchDriveThruMarkets(brandId: Int, resultHandler: (List<SimplifiedMarket>?, String?) -> Unit) =
        mockJson("drivethru_markets.json", SimplifiedMarketMockHandler(resultHandler))

    /**
     * cep, neighborhoodId and brandId are all ignored, so any postal code, valid or not, gets the
     * markets in markets_from_cep.json.
     */
    override fun fetchMarkets(cep: String?, neighborhoodId: Int?, brandId: Int?, resultHandler: (List<Market>?, String?) -> Unit) =
        mockJson("markets_from_cep.json", MarketListMockHandler(resultHandler))

    /**
     * Every marketId yields the market in market.json.
     */
    override fun fetchMarketById(marketId: Int, resultHandler: (Market?, String?) -> Unit) =
        mockJson("market.json", MarketMockHandler(resultHandler))

    override fun fetchBanners(marketId: String?, resultHandler: (List<Banner>?, String?) -> Unit) =
        mockJson("banners.json", BannersMockCallback(resultHandler))

    override fun fetchCategoriesByMarket(marketId: String?, resultHandler: (List<Category>?, String?) -> Unit) =
        mockJson("categories.json", CategoriesMockCallback(resultHandler))

    /**
     * categoryId is ignored, so every category opens the same subcategories.json.
     */
    override fun fetchCategories(marketId: String?, categoryId: Int, resultHandler: (List<Category>?, String?) -> Unit) =
        mockJson("subcategories.json", CategoryListMockHandler(resultHandler))

    /**
     * Seven mix calls, this one and the six below, share mixes.json. Only this one goes through
     * mockJson; the rest go through mockResponse with their own result handlers.
     */
    override fun fetchOfferMixes(marketId: String?, adsIds: IntArray?, categoryId: Int, resultHandler: (List<Mix>?, String?) -> Unit) =
        mockJson("mixes.json", MixesMockCallback(resultHandler))

    override fun fetchClubOfferMixes(marketId: String?, page: Int, resultHandler: (List<Mix>?, String?) -> Unit) =
        mockResponse("mixes.json", MixListResultHandler(resultHandler))

    override fun fetchBuyAlsoMixes(marketId: String?, ids: IntArray?, adsIds: IntArray?, resultHandler: (List<Mix>?, String?) -> Unit) =
        mockResponse("mixes.json", MixListCallbackHandler(resultHandler))

    override fun fetchAdsProductMixes(marketId: String?, ids: IntArray?, resultHandler: (List<Mix>?, String?) -> Unit) =
        mockResponse("mixes.json", MixListResultAdapter(resultHandler))

    override fun fetchBannerMixes(marketId: String?, bannerId: Int, resultHandler: (List<Mix>?, String?) -> Unit) =
        mockResponse("mixes.json", MixListCallback(resultHandler))

    /**
     * query and page are ignored, so page 1 and page 2 of any query return the same mixes.
     */
    override fun fetchMixesPaged(marketId: String?, query: String?, page: Int, resultHandler: (List<Mix>?, String?) -> Unit) =
        mockResponse("mixes.json", MixesListMockCallback(resultHandler))

    override fun fetchMixesByIds(marketId: String?, productIds: IntArray?, resultHandler: (List<Mix>?, String?) -> Unit) =
        mockResponse("mixes.json", MixListHandler(resultHandler))

    /**
     * Any barcode resolves to product.json.
     */
    override fun fetchProduct(marketId: String?, barcode: String?, resultHandler: (Product?, String?) -> Unit) =
        mockResponse("product.json", ProductResultAdapter(resultHandler))

    /**
     * item.json supplies both the product and its variant list, and the id arrays do not filter
     * it.
     */
    override fun fetchProductVariants(productId: Int, adsProductIds: IntArray?, productIds: IntArray?, marketId: String?, resultHandler: (Product?, List<Product>?, String?) -> Unit) =
        mockResponse("item.json", ProductWithListCallback(resultHandler))

    /**
     * The parser turns the file into a List<Product> before ProductListHandler sees it;
     * promotionId and exceptItemId have no effect.
     */
    override fun fetchPromotionItems(promotionId: Int, exceptItemId: Int, resultHandler: (List<Product>?, String?) -> Unit) =
        mockResponse("promotion_items.json", ProductListHandler(resultHandler), ProductListDeserializer(Gson()))

    override fun fetchFlipbooks(marketId: String?, resultHandler: (List<Flipbook>?, String?) -> Unit) =
        mockResponse("flipbooks.json", FlipbookListCallback(resultHandler))

    /**
     * flipbookId is ignored, so every flipbook opens flipbook.json.
     */
    override fun fetchFlipbook(marketId: String?, flipbookId: Int, resultHandler: (Flipbook?, String?) -> Unit) =
        mockResponse("flipbook.json", FlipbookResultHandler(resultHandler))

    /**
     * Per-market and all-market infos come from separate files, market_app_infos.json and
     * all_market_app_infos.json.
     */
    override fun fetchMarketAppInfo(marketId: String?, resultHandler: (List<MarketAppInfo>?, String?) -> Unit) =
        mockResponse("market_app_infos.json", MarketAppInfoListHandler(resultHandler))

    override fun fetchAllMarketAppInfo(resultHandler: (List<MarketAppInfo>?, String?) -> Unit) =
        mockResponse("all_market_app_infos.json", MarketAppInfoListCallback(resultHandler))

    override fun fetchAppNotices(brandId: String?, marketId: String?, cpf: String?, customerId: String?, appScreen: String?, resultHandler: (List<AppNotices>?, String?) -> Unit) =
        mockResponse("app_notices.json", AppNoticesMockCallback(resultHandler))

    /**
     * AppNoticeParser reads the text with its own Gson before AppNoticeCallback runs.
     */
    override fun fetchAppNotice(marketId: String?, brandId: Int?, phone: String?, resultHandler: (AppNotice?, String?) -> Unit) =
        mockResponse("app_notice.json", AppNoticeCallback(resultHandler), AppNoticeParser(Gson()))

    /**
     * Every listId gets the same users.
     */
    override fun fetchProductListUsers(listId: Int, resultHandler: (List<String>?, String?) -> Unit) =
        mockResponse("list_users.json", StringListCallback(resultHandler))

    override fun fetchCustomBags(marketId: String?, resultHandler: (List<CustomBag>?, String?) -> Unit) =
        mockResponse("custom_bags.json", CustomBagListResultAdapter(resultHandler))

    override fun fetchReviews(marketId: String?, resultHandler: (List<Review>?, String?) -> Unit) =
        mockResponse("ratings.json", ReviewListCallback(resultHandler))

    override fun fetchCustomReview(marketId: String?, resultHandler: (CustomReview?, String?) -> Unit) =
        mockResponse("custom_review.json", CustomReviewResultAdapter(resultHandler))

    override fun fetchMissingItemOptions(marketId: String?, resultHandler: (List<MissingItemOption>?, String?) -> Unit) =
        mockResponse("missing_items_options.json", MissingItemOptionListCallback(resultHandler))

    // endregion

    // region Customer

    override fun loadUserProfile(phoneNumber: String?, fromOrderFlow: Boolean, resultHandler: (UserProfile?, String?) -> Unit) =
        mockResponse("customer.json", UserProfileResultAdapter(fromOrderFlow, resultHandler))

    /**
     * This reads customer.json, the same file loadUserProfile reads, so a save reports that stored
     * customer back rather than whatever was changed. A null resultHandler is passed on as it is.
     */
    override fun saveUserProfile(resultHandler: ((UserProfile?, String?) -> Unit)?) =
        mockResponse("customer.json", UserProfileMockCallback(resultHandler))

    /**
     * Every marketId gets the answer in authentication_flag.json.
     */
    override fun fetchAuthProvider(marketId: Int, resultHandler: (AuthProvider?) -> Unit) =
        mockResponse("authentication_flag.json", AuthProviderCallback(resultHandler))

    override fun fetchCards(customerId: Int, marketId: String?, resultHandler: (List<PagarMeCard>?, String?) -> Unit) =
        mockResponse("cards.json", PagarMeCardListResultAdapter(resultHandler))

    /**
     * Every phone number and subtotal get friend_campaign.json.
     */
    override fun fetchFriendCampaign(marketId: String?, phoneNumber: String?, orderSubtotal: Double?, resultHandler: (FriendCampaignInfo?, String?) -> Unit) =
        mockResponse("friend_campaign.json", FriendCampaignInfoCallback(resultHandler))

    /**
     * cpf is ignored, so the coupon list is the same for every customer.
     */
    override fun fetchCoupons(marketId: String?, cpf: String?, resultHandler: (List<Coupon>?, String?) -> Unit) =
        mockResponse("coupons.json", CouponListResultAdapter(resultHandler))

    /**
     * None of the inputs is read. Coupon code "X" with a subtotal of 50.0 gets the same
     * discount.json answer as any other code with a subtotal of 500.0.
     */
    override fun fetchDiscount(marketId: String?, customerPhone: String?, couponCode: String?, cpf: String?, neighborhoodId: Int?, orderSubtotal: Double, deliveryTax: Double, isFreeOfDeliveryTax: Boolean, resultHandler: (DiscountManager?, String?) -> Unit) =
        mockResponse("discount.json", DiscountManagerResultHandler(resultHandler))

    /**
     * createOrderChat and createChat both read chat.json, so an order chat and a market chat get
     * the same Int result.
     */
    override fun createOrderChat(orderId: Int, resultHandler: (Int?, String?) -> Unit) =
        mockResponse("chat.json", IntegerMockCallback(resultHandler))

    override fun createChat(phoneNumber: String?, name: String?, playerId: String?, marketId: String?, resultHandler: (Int?, String?) -> Unit) =
        mockResponse("chat.json", IntegerResultMockCallback(resultHandler))

    /**
     * ChatMessagesResultHandler parses the array with Gson; chatId does not select the messages.
     */
    override fun fetchChatMessages(chatId: Int, resultHandler: (List<ChatMessage>?, String?) -> Unit) =
        mockResponse("chat_messages.json", ChatMessagesResultHandler(resultHandler))

    // endregion

    // region Delivery, cart and orders

    override fun fetchDeliveryMethods(marketId: String?, mode: DeliveryType?, neighborhoodId: Int?, cep: String?, personType: String?, document: String?, resultHandler: (List<DeliveryMethod>?, String?) -> Unit) =
        mockJson("delivery_methods.json", DeliveryMethodListResponseHandler(resultHandler))

    /**
     * operating_times.json feeds this call through mockJson and fetchOperatingDays through
     * mockResponse. This call has a three-argument callback and fetchOperatingDays a two-argument
     * one.
     */
    override fun fetchMarketSchedule(deliveryMethodId: Int?, neighborhoodId: Int?, orderIdForReschedule: Int?, marketId: String?, resultHandler: (List<OperatingDay>?, String?, String?) -> Unit) =
        mockJson("operating_times.json", OperatingDaysMessageMockCallback(resultHandler))

    override fun fetchOperatingDays(deliveryMethodId: Int?, neighborhoodId: Int?, marketId: String?, resultHandler: (List<OperatingDay>?, String?) -> Unit) =
        mockResponse("operating_times.json", OperatingDaysMockCallback(resultHandler))

    /**
     * The address fields and deliveryMethodId are ignored. CoordinatesHandler answers the
     * three-value callback from delivery_tax.json.
     */
    override fun calculateShipping(street: String?, number: String?, neighborhoodId: Int?, cep: String?, marketId: String?, deliveryMethodId: Int, resultHandler: (Double?, Double?, String?) -> Unit) =
        mockResponse("delivery_tax.json", CoordinatesHandler(resultHandler))

    /**
     * Every delivery method and market gets payment_types.json.
     */
    override fun fetchPaymentTypes(deliveryMethodId: Int?, marketId: String?, resultHandler: (List<PaymentType>?, String?) -> Unit) =
        mockResponse("payment_types.json", PaymentTypeListResultAdapter(resultHandler))

    /**
     * ReaderResponseConverter parses the file with Gson before PaymentTypeGroupsResultAdapter
     * answers the callback with its two group lists.
     */
    override fun fetchPaymentTypeGroups(deliveryMethodId: Int?, marketId: String?, resultHandler: (List<PaymentTypeGroup>?, List<PaymentTypeGroup>?, String?) -> Unit) =
        mockResponse("payment_type_groups.json", PaymentTypeGroupsResultAdapter(resultHandler), ReaderResponseConverter(Gson()))

    /**
     * This reads ok.json, the same file the acknowledgement-only calls below use.
     */
    override fun fetchCartProblems(marketId: String?, resultHandler: (List<CartCheckingProblem>?, String?) -> Unit) =
        mockResponse("ok.json", CartCheckingProblemListCallback(resultHandler))

    /**
     * createOrder and updateOrderItems both read order_totals.json, each through its own handler.
     */
    override fun createOrder(marketId: String?, resultHandler: (Int?, String?, Int?, List<CartCheckingProblem>?, String?) -> Unit) =
        mockResponse("order_totals.json", CartCheckingProblemCallback(resultHandler))

    override fun updateOrderItems(orderId: Int, resultHandler: (Int?, OrderTotals?, List<CartCheckingProblem>?, String?) -> Unit) =
        mockResponse("order_totals.json", CartCheckingHandler(resultHandler))

    /**
     * CaptureUpResponseParser turns the file into the typed response first; orderId is ignored.
     */
    override fun fetchCaptureUp(orderId: String?, resultHandler: (CaptureUpResponse?, String?) -> Unit) =
        mockResponse("customer_extra_value_request.json", CaptureUpResponseCallback(resultHandler), CaptureUpResponseParser(Gson()))

    /**
     * Every order reports the antifraud answer in order_status.json.
     */
    override fun checkAntifraud(orderId: Int, resultHandler: (AntifraudStatus?, String?, String?) -> Unit) =
        mockResponse("order_status.json", AntifraudStatusResultAdapter(resultHandler))

    /**
     * This uses the mockJson path: OrderListResponseHandler gets the JSON itself, and the phone
     * number and brand do not filter the orders.
     */
    override fun fetchOrders(phoneNumber: String?, brandId: Int, resultHandler: (List<Order>?, String?) -> Unit) =
        mockJson("orders.json", OrderListResponseHandler(resultHandler))

    /**
     * Any orderId, including null, gets order.json.
     */
    override fun fetchOrder(orderId: Int?, resultHandler: (OrderShowResponse?, String?) -> Unit) =
        mockResponse("order.json", OrderShowMockCallback(resultHandler))

    override fun fetchOrderItems(orderId: Int, resultHandler: (List<OrderItem>?, String?) -> Unit) =
        mockJson("order_items.json", OrderItemListResponseHandler(resultHandler))

    /**
     * BooleanResultAdapter answers the Boolean-only callback from ok.json; the reason and phone
     * number are ignored.
     */
    override fun cancelOrder(orderId: Int, cancellationReason: String?, phoneNumber: String?, resultHandler: (Boolean?) -> Unit) =
        mockResponse("ok.json", BooleanResultAdapter(resultHandler))

    // endregion

    // region Shopping lists

    override fun fetchProductLists(marketId: String?, phoneNumber: String?, resultHandler: (List<ProductList>?, String?) -> Unit) {
        // This calls getProductLists on Dispatchers.IO rather than going through mockJson or
        // mockResponse. marketId and phoneNumber are not used.
        GlobalScope.launch(Dispatchers.IO) {
            getProductLists(resultHandler)
        }
    }

    /**
     * Only listId, listName and resultHandler reach the coroutine. productsToAdd, productsToRemove
     * and shouldOverrideItems are not passed on.
     */
    override fun saveProductList(marketId: String?, listId: Int?, listName: String?, phoneNumber: String?, productsToAdd: List<Map<String, Any?>>?, productsToRemove: List<Map<String, Any?>>?, shouldOverrideItems: Boolean, resultHandler: ((String?) -> Unit)?) {
        // Saves the list (listId is its id, listName its name) among the stored ones.
        IdlingResourceCounter.INSTANCE.increment()
        GlobalScope.launch(Dispatchers.IO) {
            // A null listName is replaced by an empty name before saving.
            saveProductsListCoroutine(listId, listName ?: "", resultHandler)
        }
    }

    override fun leaveProductList(listId: Int, phoneNumber: String?, resultHandler: (String?) -> Unit) {
        IdlingResourceCounter.INSTANCE.increment()
        // The coroutine body is the DeleteListContinuation passed as block, built around
        // resultHandler alone. It starts on Dispatchers.Main, and listId and phoneNumber are not
        // passed to it.
        GlobalScope.launch(Dispatchers.Main, block = DeleteListContinuation(resultHandler))
    }

    /**
     * Every listId opens market_list.json.
     */
    override fun fetchProductList(listId: Int, resultHandler: (List<ProductListItem>?, Boolean?, String?, String?) -> Unit) =
        mockResponse("market_list.json", ProductListItemsCallback(resultHandler))

    /**
     * Every listId gets the reminder in list_reminder.json.
     */
    override fun fetchListReminder(listId: Int, resultHandler: (Int?, Int?, String?, String?) -> Unit) =
        mockResponse("list_reminder.json", IntPairStringResultAdapter(resultHandler))

    // endregion

    // region Calls answered with an empty success

    override fun inviteToProductList(listId: Int, invitedPhoneNumber: String?, resultHandler: (String?) -> Unit) =
        mockResponse("ok.json", StringCallback(resultHandler))

    /**
     * From here down, each call reads ok.json and wraps its callback in an adapter class of its
     * own. None of the arguments, such as the answers list here, is read.
     */
    override fun answerCustomReview(marketId: String?, orderId: Int?, customerId: Int?, answers: List<kotlin.Pair<Int?, String?>>?, customReviewId: Int?, resultHandler: (String?) -> Unit) =
        mockResponse("ok.json", StringCallbackHandler(resultHandler))

    override fun notifyArrivalAtMarket(orderId: Int, resultHandler: (String?) -> Unit) =
        mockResponse("ok.json", StringCallbackHandler2(resultHandler))

    override fun suggestProduct(marketId: String?, playerId: String?, message: String?, resultHandler: (String?) -> Unit) =
        mockResponse("ok.json", StringErrorMockCallback(resultHandler))

    override fun sendChatMessage(chatId: Int, messageText: String?, resultHandler: (String?) -> Unit) =
        mockResponse("ok.json", StringMockCallback(resultHandler))

    override fun updateCaptureUpStatus(status: String?, orderId: Int, customerExtraValueRequestId: Int, handler: (String?) -> Unit) =
        mockResponse("ok.json", StringResponseResultAdapter(handler))

    override fun updateOperatingTime(orderId: Int, newOperatingTime: OperatingTime?, handler: (String?) -> Unit) =
        mockResponse("ok.json", StringResultAdapter(handler))

    override fun rateOrder(marketId: String?, orderNumber: String?, review: String?, deliveryTimeRating: Int, itemsVarietyRating: Int, itemsQualityRating: Int, resultHandler: (String?) -> Unit) =
        mockResponse("ok.json", GenericNullStringResultAdapter(resultHandler))

    override fun requestDataMail(customerId: Int, resultHandler: (String?) -> Unit) =
        mockResponse("ok.json", StringResultHandler(resultHandler))

    override fun saveListReminder(listId: Int, weekday: Int?, timeInterval: Int?, sendTime: String?, resultHandler: (String?) -> Unit) =
        mockResponse("ok.json", VoidResponseResultAdapter(resultHandler))

    override fun renameProductList(listId: Int, phoneNumber: String?, name: String?, resultHandler: (String?) -> Unit) =
        mockResponse("ok.json", VoidStringResponseResultAdapter(resultHandler))

    /**
     * deleteProductList goes through mockResponse, unlike leaveProductList, which launches
     * DeleteListContinuation.
     */
    override fun deleteProductList(listId: Int, phoneNumber: String?, resultHandler: (String?) -> Unit) =
        mockResponse("ok.json", StringResultMockCallback(resultHandler))

    /**
     * VoidCallbackAdapter adapts the no-argument callback to the request-handler form that
     * mockResponse expects.
     */
    override fun suggestProductFromSearch(marketId: String?, message: String?, callback: () -> Unit) =
        mockResponse("ok.json", VoidCallbackAdapter(callback))

    /**
     * There is no caller callback, and NoOpResultCallback is passed as a shared object rather than
     * built per call. The asset is still read and the counter still raised.
     */
    override fun sendChatPushNotification(chatId: String?, text: String?, marketId: String?, playerIds: String?) =
        mockResponse("ok.json", NoOpResultCallback)

    override fun sendOrderLog(orderId: Int, message: String?) =
        mockResponse("ok.json", IgnoreResultHandler)

    /**
     * fetchAutomaticDiscount returns nothing to its caller. The ok.json result goes to the same
     * IgnoreResultHandler object as sendOrderLog.
     */
    override fun fetchAutomaticDiscount(marketId: String?, customerId: Int?) =
        mockResponse("ok.json", IgnoreResultHandler)

    // endregion
}
