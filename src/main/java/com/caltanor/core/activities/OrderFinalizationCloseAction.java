/*
 * A no-argument callback that closes the order finalization screen by calling finish on it, with
 * no other state changed.
 */
package com.caltanor.core.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OrderFinalizationCloseAction extends Lambda implements Function0 {
   public final OrderFinalizationActivity activity;

   public OrderFinalizationCloseAction(OrderFinalizationActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      this.activity.finish();
      return Unit.INSTANCE;
   }
}
