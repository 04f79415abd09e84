/*
 * A no-argument callback that redraws the cart activity's view and then recalculates its totals,
 * in that order, returning Unit.
 */
package com.caltanor.core.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CartRefreshAction extends Lambda implements Function0 {
   public final CartActivity activity;

   public CartRefreshAction(CartActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      this.activity.refreshCartView();
      this.activity.updateTotals();
      return Unit.INSTANCE;
   }
}
