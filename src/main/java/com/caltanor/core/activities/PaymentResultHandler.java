/*
 * Receives the five values of a payment result and hands them, with the chosen payment type and
 * the finalization activity, to an OrderResultRunnable run on that activity's UI thread.
 */
package com.caltanor.core.activities;

import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.model.PaymentType;

import java.util.List;

import app.callbacks2.OrderResultRunnable;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Lambda;

public final class PaymentResultHandler extends Lambda<Unit>
        implements Function5<Integer, String, Integer, List<? extends CartCheckingProblem>, String, Unit> {
   public final OrderFinalizationActivity activity;
   public final PaymentType paymentType;

   public PaymentResultHandler(OrderFinalizationActivity activity, PaymentType paymentType) {
      super(5);
      this.activity = activity;
      this.paymentType = paymentType;
   }

   @Override
   public final Unit invoke(Integer code, String detail, Integer value, List<? extends CartCheckingProblem> problems, String error) {
      OrderFinalizationActivity activity = this.activity;
      final PaymentType paymentType = this.paymentType;
      // Only code, problems and error are passed on; detail and value are not used. runOnUiThread
      // runs at once when already on the UI thread and otherwise posts, so it may run after this
      // returns.
      activity.runOnUiThread(new OrderResultRunnable(error, activity, paymentType, code, problems));
      return Unit.INSTANCE;
   }
}
