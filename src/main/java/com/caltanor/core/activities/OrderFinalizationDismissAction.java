/*
 * A no-argument callback that finishes the order finalization screen, with the same body as
 * OrderFinalizationCloseAction, and returns Unit.
 */
package com.caltanor.core.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OrderFinalizationDismissAction extends Lambda implements Function0 {
   public final OrderFinalizationActivity activity;

   public OrderFinalizationDismissAction(OrderFinalizationActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      this.activity.finish();
      return Unit.INSTANCE;
   }
}
