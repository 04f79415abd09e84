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
        IdlingResourceCounter.INSTANCE.increment()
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
        IdlingResourceCounter.INSTANCE.increment()
        val url = "file:///android_asset/mocks/$endpoint"
        GlobalScope.launch(Dispatchers.Main) {
            val request = Fuel.get(url)
            val response = Response(URL(url), 200)
            try {
                getMockForEndpointCoroutine(endpoint) { json ->
                    val value = if (parser == null) json else parser.deserialize(StringReader(json.content))
                    handler(request, response, Result.Success(value))
                }
            } catch (e: IOException) {
                IdlingResourceCounter.INSTANCE.decrement()
                handler(request, response, Result.Failure(FuelError.wrap(e, response)))
            }
        }
    }

    /** The stored lists as JSON, in the form ProductList.parseList reads back. */
    internal fun listsToJson(lists: List<ProductList>): String = Gson().toJson(lists)

    // endregion

    // region Start and catalog

    override fun fetchBrand(id: Int, resultHandler: (Brand?, String?) -> Unit) =
        mockJson("brand.json", BrandMockCallback(resultHandler))

    override fun fetchFlags(resultHandler: (Boolean?, Boolean?, String?) -> Unit) =
        mockResponse("app_version.json", BooleanPairCallback(resultHandler))

    override fun fetchSimplifiedMarkets(id: Int, resultHandler: (List<SimplifiedMarket>?, String?) -> Unit) =
        mockJson("markets_for_brand.json", SimplifiedMarketListMockHandler(resultHandler))

    override fun fetchMarketsByCity(cityId: Int, resultHandler: (List<SimplifiedMarket>?, String?) -> Unit) =
        mockJson("drivethru_markets.json", SimplifiedMarketMockHandler(resultHandler))

    override fun fetchMarkets(orderBy: String?, type: Int?, categoryId: Int?, resultHandler: (List<Market>?, String?) -> Unit) =
        mockJson("markets_from_cep.json", MarketListMockHandler(resultHandler))

    override fun fetchMarketById(id: Int, resultHandler: (Market?, String?) -> Unit) =
        mockJson("market.json", MarketMockHandler(resultHandler))

    override fun fetchBanners(orderType: String?, resultHandler: (List<Banner>?, String?) -> Unit) =
        mockJson("banners.json", BannersMockCallback(resultHandler))

    override fun fetchCategoriesByMarket(ownership: String?, resultHandler: (List<Category>?, String?) -> Unit) =
        mockJson("categories.json", CategoriesMockCallback(resultHandler))

    override fun fetchCategories(personId: String?, requestCode: Int, resultHandler: (List<Category>?, String?) -> Unit) =
        mockJson("subcategories.json", CategoryListMockHandler(resultHandler))

    override fun filterMixes(end: String?, providerId: IntArray?, id: Int, resultHandler: (List<Mix>?, String?) -> Unit) =
        mockJson("mixes.json", MixesMockCallback(resultHandler))

    override fun fetchMixesForMarket(paymentMethod: String?, type: Int, resultHandler: (List<Mix>?, String?) -> Unit) =
        mockResponse("mixes.json", MixListResultHandler(resultHandler))

    override fun searchMixes(end: String?, brands: IntArray?, provider: IntArray?, resultHandler: (List<Mix>?, String?) -> Unit) =
        mockResponse("mixes.json", MixListCallbackHandler(resultHandler))

    override fun fetchMixesByCodes(city: String?, ids: IntArray?, resultHandler: (List<Mix>?, String?) -> Unit) =
        mockResponse("mixes.json", MixListResultAdapter(resultHandler))

    override fun fetchMixesByBrand(startSymbol: String?, brandId: Int, resultHandler: (List<Mix>?, String?) -> Unit) =
        mockResponse("mixes.json", MixListCallback(resultHandler))

    override fun fetchMixesPaged(city: String?, brandId: String?, categoryId: Int, resultHandler: (List<Mix>?, String?) -> Unit) =
        mockResponse("mixes.json", MixesListMockCallback(resultHandler))

    override fun fetchMixesByIds(fromSetCode: String?, bags: IntArray?, resultHandler: (List<Mix>?, String?) -> Unit) =
        mockResponse("mixes.json", MixListHandler(resultHandler))

    override fun fetchProduct(mixId: String?, productCode: String?, resultHandler: (Product?, String?) -> Unit) =
        mockResponse("product.json", ProductResultAdapter(resultHandler))

    override fun fetchProductVariants(variantId: Int, optionIds: IntArray?, optionValueIds: IntArray?, version: String?, resultHandler: (Product?, List<Product>?, String?) -> Unit) =
        mockResponse("item.json", ProductWithListCallback(resultHandler))

    override fun fetchProductsPage(requestType: Int, pageSize: Int, resultHandler: (List<Product>?, String?) -> Unit) =
        mockResponse("promotion_items.json", ProductListHandler(resultHandler), ProductListDeserializer(Gson()))

    override fun fetchFlipbooks(status: String?, resultHandler: (List<Flipbook>?, String?) -> Unit) =
        mockResponse("flipbooks.json", FlipbookListCallback(resultHandler))

    override fun fetchFlipbook(networkId: String?, status: Int, resultHandler: (Flipbook?, String?) -> Unit) =
        mockResponse("flipbook.json", FlipbookResultHandler(resultHandler))

    override fun fetchMarketAppInfo(marketSlug: String?, resultHandler: (List<MarketAppInfo>?, String?) -> Unit) =
        mockResponse("market_app_infos.json", MarketAppInfoListHandler(resultHandler))

    override fun fetchAllMarketAppInfo(resultHandler: (List<MarketAppInfo>?, String?) -> Unit) =
        mockResponse("all_market_app_infos.json", MarketAppInfoListCallback(resultHandler))

    override fun fetchAppNotices(topic: String?, type: String?, time: String?, groupId: String?, senderId: String?, resultHandler: (List<AppNotices>?, String?) -> Unit) =
        mockResponse("app_notices.json", AppNoticesMockCallback(resultHandler))

    override fun fetchAppNotice(receiverId: String?, version: Int?, flag: String?, resultHandler: (AppNotice?, String?) -> Unit) =
        mockResponse("app_notice.json", AppNoticeCallback(resultHandler), AppNoticeParser(Gson()))

    override fun fetchSearchSuggestions(typeId: Int, resultHandler: (List<String>?, String?) -> Unit) =
        mockResponse("list_users.json", StringListCallback(resultHandler))

    override fun fetchCustomBags(city: String?, resultHandler: (List<CustomBag>?, String?) -> Unit) =
        mockResponse("custom_bags.json", CustomBagListResultAdapter(resultHandler))

    override fun fetchReviews(status: String?, resultHandler: (List<Review>?, String?) -> Unit) =
        mockResponse("ratings.json", ReviewListCallback(resultHandler))

    override fun fetchCustomReview(installationId: String?, resultHandler: (CustomReview?, String?) -> Unit) =
        mockResponse("custom_review.json", CustomReviewResultAdapter(resultHandler))

    override fun fetchMissingItemOptions(name: String?, resultHandler: (List<MissingItemOption>?, String?) -> Unit) =
        mockResponse("missing_items_options.json", MissingItemOptionListCallback(resultHandler))

    // endregion

    // region Customer

    override fun loadUserProfile(userId: String?, refresh: Boolean, resultHandler: (UserProfile?, String?) -> Unit) =
        mockResponse("customer.json", UserProfileResultAdapter(refresh, resultHandler))

    override fun fetchUserProfile(resultHandler: ((UserProfile?, String?) -> Unit)?) =
        mockResponse("customer.json", UserProfileMockCallback(resultHandler))

    override fun login(id: Int, resultHandler: (AuthProvider?) -> Unit) =
        mockResponse("authentication_flag.json", AuthProviderCallback(resultHandler))

    override fun fetchCards(status: Int, error: String?, resultHandler: (List<PagarMeCard>?, String?) -> Unit) =
        mockResponse("cards.json", PagarMeCardListResultAdapter(resultHandler))

    override fun fetchFriendCampaign(customCode: String?, preCode: String?, unsavedItems: Double?, resultHandler: (FriendCampaignInfo?, String?) -> Unit) =
        mockResponse("friend_campaign.json", FriendCampaignInfoCallback(resultHandler))

    override fun fetchCoupons(city: String?, value: String?, resultHandler: (List<Coupon>?, String?) -> Unit) =
        mockResponse("coupons.json", CouponListResultAdapter(resultHandler))

    override fun fetchDiscount(name: String?, surname: String?, cpf: String?, phone: String?, points: Int?, maxDiscount: Double, totalPrice: Double, quality: Boolean, resultHandler: (DiscountManager?, String?) -> Unit) =
        mockResponse("discount.json", DiscountManagerResultHandler(resultHandler))

    override fun fetchOrderCount(orderId: Int, resultHandler: (Int?, String?) -> Unit) =
        mockResponse("chat.json", IntegerMockCallback(resultHandler))

    override fun submitRating(customResource: String?, description: String?, promotion: String?, rating: String?, resultHandler: (Int?, String?) -> Unit) =
        mockResponse("chat.json", IntegerResultMockCallback(resultHandler))

    override fun fetchChatMessages(chatId: Int, resultHandler: (List<ChatMessage>?, String?) -> Unit) =
        mockResponse("chat_messages.json", ChatMessagesResultHandler(resultHandler))

    // endregion

    // region Delivery, cart and orders

    override fun fetchDeliveryMethods(addressId: String?, type: DeliveryType?, customerId: Int?, fromDeliveryDate: String?, toDeliveryDate: String?, pickup: String?, resultHandler: (List<DeliveryMethod>?, String?) -> Unit) =
        mockJson("delivery_methods.json", DeliveryMethodListResponseHandler(resultHandler))

    override fun fetchMarketSchedule(marketId: Int?, cityId: Int?, year: Int?, type: String?, resultHandler: (List<OperatingDay>?, String?, String?) -> Unit) =
        mockJson("operating_times.json", OperatingDaysMessageMockCallback(resultHandler))

    override fun fetchOperatingDays(providerId: Int?, delivery: Int?, pickup: String?, resultHandler: (List<OperatingDay>?, String?) -> Unit) =
        mockResponse("operating_times.json", OperatingDaysMockCallback(resultHandler))

    override fun calculateShipping(address: String?, deliveryDate: String?, postcode: Int?, mixId: String?, mixCode: String?, cartEntryId: Int, resultHandler: (Double?, Double?, String?) -> Unit) =
        mockResponse("delivery_tax.json", CoordinatesHandler(resultHandler))

    override fun fetchPaymentTypes(addressId: Int?, securityCode: String?, resultHandler: (List<PaymentType>?, String?) -> Unit) =
        mockResponse("payment_types.json", PaymentTypeListResultAdapter(resultHandler))

    override fun fetchPaymentTypeGroups(addressId: Int?, securityCode: String?, resultHandler: (List<PaymentTypeGroup>?, List<PaymentTypeGroup>?, String?) -> Unit) =
        mockResponse("payment_type_groups.json", PaymentTypeGroupsResultAdapter(resultHandler), ReaderResponseConverter(Gson()))

    override fun fetchCartProblems(address: String?, resultHandler: (List<CartCheckingProblem>?, String?) -> Unit) =
        mockResponse("ok.json", CartCheckingProblemListCallback(resultHandler))

    override fun validateCart(message: String?, resultHandler: (Int?, String?, Int?, List<CartCheckingProblem>?, String?) -> Unit) =
        mockResponse("order_totals.json", CartCheckingProblemCallback(resultHandler))

    override fun calculateOrderTotals(deviceIdentifier: Int, resultHandler: (Int?, OrderTotals?, List<CartCheckingProblem>?, String?) -> Unit) =
        mockResponse("order_totals.json", CartCheckingHandler(resultHandler))

    override fun capturePayment(apiKey: String?, resultHandler: (CaptureUpResponse?, String?) -> Unit) =
        mockResponse("customer_extra_value_request.json", CaptureUpResponseCallback(resultHandler), CaptureUpResponseParser(Gson()))

    override fun checkAntifraud(flags: Int, resultHandler: (AntifraudStatus?, String?, String?) -> Unit) =
        mockResponse("order_status.json", AntifraudStatusResultAdapter(resultHandler))

    override fun fetchOrders(providerId: String?, userToken: Int, resultHandler: (List<Order>?, String?) -> Unit) =
        mockJson("orders.json", OrderListResponseHandler(resultHandler))

    override fun fetchOrder(deliveryId: Int?, resultHandler: (OrderShowResponse?, String?) -> Unit) =
        mockResponse("order.json", OrderShowMockCallback(resultHandler))

    override fun fetchOrderItems(orderId: Int, resultHandler: (List<OrderItem>?, String?) -> Unit) =
        mockJson("order_items.json", OrderItemListResponseHandler(resultHandler))

    override fun checkAvailability(type: Int, hexHash: String?, shareToken: String?, resultHandler: (Boolean?) -> Unit) =
        mockResponse("ok.json", BooleanResultAdapter(resultHandler))

    // endregion

    // region Shopping lists

    override fun fetchProductLists(mixId: String?, productCode: String?, resultHandler: (List<ProductList>?, String?) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            getProductLists(resultHandler)
        }
    }

    override fun createOrderDraft(cartId: String?, addressId: Int?, paymentToken: String?, notes: String?, metadata: List<Map<String, Any?>>?, description: List<Map<String, Any?>>?, quantity: Boolean, resultHandler: ((String?) -> Unit)?) {
        // Saves the list (addressId is its id, paymentToken its name) among the stored ones.
        IdlingResourceCounter.INSTANCE.increment()
        GlobalScope.launch(Dispatchers.IO) {
            saveProductsListCoroutine(addressId, paymentToken ?: "", resultHandler)
        }
    }

    override fun cancelOrder(userId: Int, deviceId: String?, resultHandler: (String?) -> Unit) {
        IdlingResourceCounter.INSTANCE.increment()
        GlobalScope.launch(Dispatchers.Main, block = DeleteListContinuation(resultHandler))
    }

    override fun fetchMarketsDeliveryDetails(receiverId: Int, resultHandler: (List<ProductListItem>?, Boolean?, String?, String?) -> Unit) =
        mockResponse("market_list.json", ProductListItemsCallback(resultHandler))

    override fun fetchOrderStatus(id: Int, resultHandler: (Int?, Int?, String?, String?) -> Unit) =
        mockResponse("list_reminder.json", IntPairStringResultAdapter(resultHandler))

    // endregion

    // region Calls answered with an empty success

    override fun deleteCard(marketId: Int, cardToken: String?, resultHandler: (String?) -> Unit) =
        mockResponse("ok.json", StringCallback(resultHandler))

    override fun addCartItems(cartId: String?, addressId: Int?, type: Int?, params: List<kotlin.Pair<Int?, String?>>?, skip: Int?, resultHandler: (String?) -> Unit) =
        mockResponse("ok.json", StringCallbackHandler(resultHandler))

    override fun removeCartItem(itemId: Int, resultHandler: (String?) -> Unit) =
        mockResponse("ok.json", StringCallbackHandler2(resultHandler))

    override fun updateProfile(name: String?, phone: String?, id: String?, resultHandler: (String?) -> Unit) =
        mockResponse("ok.json", StringErrorMockCallback(resultHandler))

    override fun deleteCustomBag(status: Int, id: String?, resultHandler: (String?) -> Unit) =
        mockResponse("ok.json", StringMockCallback(resultHandler))

    override fun rateProduct(productId: String?, orderNumber: Int, count: Int, handler: (String?) -> Unit) =
        mockResponse("ok.json", StringResponseResultAdapter(handler))

    override fun updateOperatingTime(pickupDate: Int, time: OperatingTime?, handler: (String?) -> Unit) =
        mockResponse("ok.json", StringResultAdapter(handler))

    override fun rateOrder(plate: String?, latitude: String?, street: String?, state: Int, addressType: Int, houseNumber: Int, resultHandler: (String?) -> Unit) =
        mockResponse("ok.json", GenericNullStringResultAdapter(resultHandler))

    override fun logout(id: Int, resultHandler: (String?) -> Unit) =
        mockResponse("ok.json", StringResultHandler(resultHandler))

    override fun updateCartItem(itemId: Int, itemOptionId: Int?, num: Int?, preference: String?, resultHandler: (String?) -> Unit) =
        mockResponse("ok.json", VoidResponseResultAdapter(resultHandler))

    override fun changePassword(requestCode: Int, currentPassword: String?, newPassword: String?, resultHandler: (String?) -> Unit) =
        mockResponse("ok.json", VoidStringResponseResultAdapter(resultHandler))

    override fun requestRefund(deliveryId: Int, orderReference: String?, resultHandler: (String?) -> Unit) =
        mockResponse("ok.json", StringResultMockCallback(resultHandler))

    override fun resetPassword(email: String?, oobCode: String?, callback: () -> Unit) =
        mockResponse("ok.json", VoidCallbackAdapter(callback))

    override fun trackEvent(eventName: String?, value: String?, loyaltyPlanId: String?, userId: String?) =
        mockResponse("ok.json", NoOpResultCallback)

    override fun clearCache(requestCode: Int, fromSetCode: String?) =
        mockResponse("ok.json", IgnoreResultHandler)

    override fun removeSavedItem(storageKey: String?, id: Int?) =
        mockResponse("ok.json", IgnoreResultHandler)

    // endregion
}
