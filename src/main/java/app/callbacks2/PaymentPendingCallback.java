/*
 * Timer listener for the payment confirmation screen. On each tick it formats the remaining
 * milliseconds as minutes and seconds. When the timer ends it shows the payment-not-concluded
 * container and hides both the timer and its text.
 */
package app.callbacks2;

import android.view.View;

import com.caltanor.core.activities.ConfirmationActivity;

import app.ui.binding.ConfirmationBinding;
import com.uzairiqbal.circulartimerview.CircularTimerListener;

public final class PaymentPendingCallback implements CircularTimerListener {
    public final ConfirmationActivity activity;

    @Override
    public final void onTimerFinished() {
        ConfirmationBinding confirmationBinding = this.activity.binding;
        if (confirmationBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = confirmationBinding.paymentNotConcludedContainer;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "binding.paymentNotConcludedContainer");
        // Each binding read in this method throws if the activity never set binding.
        view.setVisibility(View.VISIBLE);
        ConfirmationBinding confirmationBinding2 = this.activity.binding;
        if (confirmationBinding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view2 = confirmationBinding2.timer;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view2, "binding.timer");
        view2.setVisibility(View.GONE);
        ConfirmationBinding confirmationBinding3 = this.activity.binding;
        if (confirmationBinding3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view3 = confirmationBinding3.timerText;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view3, "binding.timerText");
        view3.setVisibility(View.GONE);
    }

    public PaymentPendingCallback(ConfirmationActivity confirmationActivity) {
        this.activity = confirmationActivity;
    }

    @Override
    public final String updateDataOnTick(long ms) {
        // Example: 125000 ms is 125 s, so 2 minutes and a seconds part of 5, returned as "2:05";
        // 59999 ms gives "0:59".
        long secPart = (ms / 1000) % 60;
        long minutes = (ms / 1000) / 60;
        // Seconds under 10 get a leading zero; minutes are not padded and are not capped at 59, so
        // 3600000 ms gives "60:00".
        return String.valueOf(secPart).length() < 2 ? minutes + ":0" + secPart : minutes + ":" + secPart;
    }
}
