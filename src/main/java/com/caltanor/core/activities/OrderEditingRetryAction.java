/*
 * A no-argument callback that stores the order-editing checkout screen and, when invoked, passes
 * it to the static refreshCart method and returns Unit.
 */
package com.caltanor.core.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reloads the order through OrderEditingCheckoutActivity.refreshCart; this is the same body as
 * OrderEditingReloadAction.
 */
public final class OrderEditingRetryAction extends Lambda implements Function0 {
   public final OrderEditingCheckoutActivity activity;

   public OrderEditingRetryAction(OrderEditingCheckoutActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      // The activity is given as an argument because refreshCart is static; this object keeps no
      // state besides that reference.
      OrderEditingCheckoutActivity.refreshCart(this.activity);
      return Unit.INSTANCE;
   }
}
