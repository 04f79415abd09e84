/*
 * A no-argument callback that asks the order finalization screen to load its payment types and
 * returns Unit; its body matches OrderFinalizationNextAction.
 */
package com.caltanor.core.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OrderFinalizationRetryAction extends Lambda implements Function0 {
   public final OrderFinalizationActivity activity;

   public OrderFinalizationRetryAction(OrderFinalizationActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      OrderFinalizationActivity activity = this.activity;
      int defaultArg = OrderFinalizationActivity.DEFAULT_ARG;
      activity.loadPaymentTypes();
      return Unit.INSTANCE;
   }
}
