/*
 * Copies computed totals onto the order being edited, opens the order detail screen with that
 * order, then clears the editing order in memory and in stored preferences and closes the checkout
 * screen. The shared static CartManager.currentEditingOrder ties these steps together, so the
 * order of its reads and writes matters.
 */
package com.caltanor.core.activities;

import android.content.Intent;

import com.caltanor.core.model.OrderTotals;
import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.orders.model.Order;

import app.core.CoreApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.state.CartManager;
import app.checkout.PreferencesStore;

public final class OrderTotalsApplier extends Lambda implements Function0 {
  public final OrderEditingCheckoutActivity activity;
  
  public final OrderTotals totals;
  
  public OrderTotalsApplier(OrderEditingCheckoutActivity activity, OrderTotals totals) {
    super(0);
    this.activity = activity;
    this.totals = totals;
  }
  
  @Override
  public final Object invoke() {
    Intent intent = new Intent(this.activity, OrderDetailActivity.class);
    OrderTotals orderTotals = this.totals;
    // A null totals skips all copying; the order is still sent to the detail screen unchanged.
    if (orderTotals != null) {
      // The static field is reread before each setter instead of being cached; whenever it is
      // null, that setter is skipped.
      Order order = CartManager.currentEditingOrder;
      if (order != null)
        order.setSubtotalWithAdditions(orderTotals.getSubtotalWithAdditions()); 
      order = CartManager.currentEditingOrder;
      if (order != null)
        order.setTotalDiscounts(orderTotals.getTotalDiscounts()); 
      order = CartManager.currentEditingOrder;
      if (order != null)
        order.setCustomBagAmount(orderTotals.getCustomBagAmount()); 
      order = CartManager.currentEditingOrder;
      if (order != null)
        order.setCustomBagValueTotal(orderTotals.getCustomBagValue()); 
      order = CartManager.currentEditingOrder;
      if (order != null)
        order.setServiceTax(orderTotals.getServiceTax()); 
      order = CartManager.currentEditingOrder;
      if (order != null)
        order.setDeliveryTax(orderTotals.getDeliveryTax()); 
    } 
    // The order is put into the intent before the field is cleared below.
    intent.putExtra("order_description", CartManager.currentEditingOrder);
    // With FLAG_ACTIVITY_CLEAR_TOP, an order detail instance already in the task is brought
    // forward and the activities above it are closed.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    this.activity.startActivity(intent);
    CartManager.currentEditingOrder = null;
    PreferencesStore preferencesStore = CoreApplication.state.getDatabase();
    Order order = CartManager.currentEditingOrder;
    String json;
    // The field was set to null just above, so on this thread order is null and the empty string
    // is written under CURRENT_EDITING_ORDER_V7.
    if (order == null || (json = order.toJson()) == null)
      json = ""; 
    preferencesStore.putString("CURRENT_EDITING_ORDER_V7", json);
    // Finishing comes last, after the detail screen is started and the stored value is written.
    this.activity.finish();
    return Unit.INSTANCE;
  }
}
