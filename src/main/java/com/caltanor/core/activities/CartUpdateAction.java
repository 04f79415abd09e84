/*
 * A no-argument callback that only redraws the cart activity's view; unlike CartRefreshAction it
 * leaves the totals untouched.
 */
package com.caltanor.core.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CartUpdateAction extends Lambda implements Function0 {
   public final CartActivity activity;

   public CartUpdateAction(CartActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      this.activity.refreshCartView();
      return Unit.INSTANCE;
   }
}
