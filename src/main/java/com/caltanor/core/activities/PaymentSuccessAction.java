/*
 * After a successful payment, opens the given destination screen with from_pagamento set to true
 * and closes the finalization screen; a null destination does nothing.
 */
package com.caltanor.core.activities;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PaymentSuccessAction extends Lambda implements Function0 {
   public final Intent destination;
   public final OrderFinalizationActivity activity;

   public PaymentSuccessAction(Intent destination, OrderFinalizationActivity activity) {
      super(0);
      this.destination = destination;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      Intent destination = this.destination;
      if (destination != null) {
         destination.putExtra("from_pagamento", true);
         // CLEAR_TOP closes any activities above an existing destination instance in the task;
         // finish follows startActivity so the new screen is launched first.
         this.destination.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
         this.activity.startActivity(this.destination);
         this.activity.finish();
      }

      return Unit.INSTANCE;
   }
}
