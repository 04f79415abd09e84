/*
 * Callback for a lookup of product mixes behind an order; it takes a list of Mix objects and an
 * error message. On success with a non-empty list, it flattens every mix's products and links each
 * order item to the product with the same id. It then sets each item's stock from that product and
 * refills the order's item list in place. On every path it then turns each order item into a
 * Product and hands it to the CartManager singleton with its amount and any preference text. The
 * current market comes from the CrmModuleHolder cache or from the preferences store. Last, it
 * calls onComplete.
 */
package app.orders;

import app.checkout.CrmModuleHolder;
import app.checkout.PreferencesStore;
import app.core.CoreApplication;
import app.state.CartManager;

import com.caltanor.core.model.Market;
import com.caltanor.core.orders.model.Order;
import com.caltanor.core.orders.model.OrderItem;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.google.gson.GsonBuilder;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

public final class MixesHandler extends Lambda<Unit> implements Function2<Object, Object, Unit> {
    public final Function0<Unit> onComplete;
    public final OrderDetailViewModel viewModel;
    public MixesHandler(OrderDetailViewModel orderDetailViewModel, Function0<Unit> function0) {
        super(2);
        this.viewModel = orderDetailViewModel;
        this.onComplete = function0;
    }

        @Override
        public final Unit invoke(Object result, Object message) {
            List<Mix> mixes = (List<Mix>) result;
            String str = (String) message;
            // A non-null message short-circuits before mixes is touched, so an error skips the
            // repricing step and goes straight to filling the cart with the existing items.
            if (str == null && !mixes.isEmpty()) {
                OrderDetailViewModel viewModel = this.viewModel;
                ArrayList productMixList = new ArrayList();
                for (Mix itxM : mixes) {
                    CollectionsKt.addAll(productMixList, itxM.getProducts());
                }
                List<OrderItem> accOrders = null;

                if (!(viewModel.order == null || viewModel.order.getOrderItems() == null)) {
                    // collectionSizeOrDefault returns the item count for a collection, so the new
                    // list is sized to the order's items; 10 applies only to non-collections.
                    accOrders = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(viewModel.order.getOrderItems(), 10));

                    // attach the matching mix product to each item and add its current stock
                    for (OrderItem itxorderItem : viewModel.order.getOrderItems()) {
                        Product match = null;
                        for (Object next : productMixList) {
                            // The first product whose id equals the item id wins; an item with no
                            // match gets null as its newly priced product.
                            if (((Product) next).getId() == itxorderItem.getItemId()) {
                                match = (Product) next;
                                break;
                            }
                        }
                        itxorderItem.setNewlyPricedProduct(match);
                        Product newlyPricedProduct = itxorderItem.getNewlyPricedProduct();
                        // Example: product stock 5 and item amount 2 give stock 7; with no
                        // matching product the stock is just the amount, 2.
                        itxorderItem.setStock((newlyPricedProduct != null ? newlyPricedProduct.getStock() : 0L) + (long) itxorderItem.getAmount());
                        accOrders.add(itxorderItem);
                    }
                }

                // accOrders already holds the item references, so clearing the order's list loses
                // nothing, and the order keeps the same list object.
                Order order = viewModel.order;
                if (order != null) {
                    List<OrderItem> orderItems = order.getOrderItems();
                    if (orderItems != null) {
                        orderItems.clear();
                    }
                }
                Order order2 = viewModel.order;
                if (order2 != null) {
                    List<OrderItem> orderItems = order2.getOrderItems();
                    if (orderItems != null && accOrders != null) {
                        orderItems.addAll(accOrders);
                    }
                }
            }

            // put every order item back into the cart
            Order order = this.viewModel.order;
            if (order != null) {
                List<OrderItem> orderItems = order.getOrderItems();
                if (orderItems != null) {
                    for (OrderItem orderItem : orderItems) {
                        int itemId = orderItem.getItemId();
                        String itemName = orderItem.getDescription();
                        String image = orderItem.getImage();
                        double currentStock = orderItem.getStock();
                        // Truncates toward zero, so 3.7 becomes 3 and -3.7 becomes -3; NaN and
                        // infinities skip this, and the long cast then maps NaN to 0 and
                        // infinities to Long.MAX_VALUE or Long.MIN_VALUE.
                        if (!Double.isNaN(currentStock) && !Double.isInfinite(currentStock)) {
                            currentStock = currentStock > 0 ? Math.floor(currentStock) : Math.ceil(currentStock);
                        }
                        long stockAmount = (long) currentStock;
                        // A kilo amount is passed only when the unit is not the literal "unit";
                        // counted items get null.
                        Double amountInKilo = !Objects.equals(orderItem.getUnit(), "unit") ? orderItem.getAmountInKilo() : null;

                        // current market, parsed once from the preferences and cached
                        Market market = CrmModuleHolder.currentMarket;
                        // Once parsed, the market is cached in CrmModuleHolder, so later items and
                        // later calls skip the JSON parse. An empty stored string leaves the
                        // market null, and a parse failure clears the cache so the next item tries
                        // again.
                        if (market == null) {
                            try {
                                PreferencesStore prefs = CoreApplication.state.getDatabase();
                                if (prefs.getString("CURRENT_MARKET_V7").length() != 0) {
                                    market = new GsonBuilder().create().fromJson(prefs.getString("CURRENT_MARKET_V7"), Market.class);
                                    CrmModuleHolder.currentMarket = market;
                                }
                            } catch (Exception e) {
                                CrmModuleHolder.currentMarket = null;
                                market = null;
                            }
                        }
                        String marketIdText;
                        // With no market or no market id, the id falls back to "0"; a non-numeric
                        // id would make Integer.parseInt throw NumberFormatException.
                        if (market == null || (marketIdText = market.getId()) == null) {
                            marketIdText = "0";
                        }
                        int marketId = Integer.parseInt(marketIdText);
                        double totalPrice = orderItem.getTotalPrice();
                        // Only the id, name, market id, image, stock, kilo amount and total price
                        // come from the item; the other arguments are fixed empty, zero, false or
                        // null values.
                        Product product = new Product(itemId, "", itemName, 0, 0, marketId, 0, image, "", true, false, 0, false, null, null, null, null, null, stockAmount, amountInKilo, null, (List) EmptyList.INSTANCE, totalPrice, null, null, null, false, "");
                        product.setPrice(orderItem.getPrice());
                        // The amount is truncated to an int quantity, so 1.5 becomes 1.
                        int quantity = (int) orderItem.getAmount();
                        CartManager.Companion companion = CartManager.Companion;
                        CartManager.updateAmountWithDefaults(companion.getInstance(), product, quantity, false, null, 36);
                        String preferences = orderItem.getPreferences();
                        if (preferences != null) {
                            companion.getInstance().setPreference(preferences, product);
                        }
                    }
                }
            }

            // onComplete runs on every path that reaches here, including errors and orders without
            // items.
            this.onComplete.invoke();
            return Unit.INSTANCE;
        }
}
