/*
 * A no-argument callback holding only the order-editing checkout screen; invoking it hands that
 * screen to the static refreshCart method and returns Unit.
 */
package com.caltanor.core.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reloads the order through refreshCart; this behaves the same as OrderEditingRetryAction.
 */
public final class OrderEditingReloadAction extends Lambda implements Function0 {
   public final OrderEditingCheckoutActivity activity;

   public OrderEditingReloadAction(OrderEditingCheckoutActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      // refreshCart is static and takes the activity as its argument, so nothing else is needed
      // from this callback.
      OrderEditingCheckoutActivity.refreshCart(this.activity);
      return Unit.INSTANCE;
   }
}
