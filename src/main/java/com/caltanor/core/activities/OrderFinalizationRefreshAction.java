/*
 * A no-argument callback that makes the order finalization screen submit the payment and returns
 * Unit; its body matches OrderFinalizationReloadAction.
 */
package com.caltanor.core.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OrderFinalizationRefreshAction extends Lambda implements Function0 {
   public final OrderFinalizationActivity activity;

   public OrderFinalizationRefreshAction(OrderFinalizationActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      OrderFinalizationActivity activity = this.activity;
      int defaultArg = OrderFinalizationActivity.DEFAULT_ARG;
      activity.submitPayment();
      return Unit.INSTANCE;
   }
}
