/*
 * Drives the Pix countdown set up by OrderObserver. It formats each tick as minutes and seconds
 * and hides pixContainer once the timer finishes.
 */
package app.home.ui;

import app.ui.binding.CpfValidator;

import com.uzairiqbal.circulartimerview.CircularTimerListener;
import android.view.View;

public final class PixTimerCallback implements CircularTimerListener {
    public final PaymentFragment owner;

    public PixTimerCallback(PaymentFragment paymentFragment) {
        this.owner = paymentFragment;
    }

    @Override
    public final void onTimerFinished() {
        CpfValidator binding = this.owner.binding;
        if (binding != null) {
            binding.pixContainer.setVisibility(View.GONE);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final String updateDataOnTick(long millis) {
        // 125000 ms is 125 s, which gives 2 and 5 and the text 2:05. Minutes are not padded, so
        // 600000 ms gives 10:00.
        long totalSeconds = millis / 1000;
        long sixty = 60;
        long minutes = totalSeconds / sixty;
        long seconds = totalSeconds % sixty;
        StringBuilder sb = new StringBuilder();
        sb.append(minutes);
        sb.append(String.valueOf(seconds).length() < 2 ? ":0" : ":");
        sb.append(seconds);
        return sb.toString();
    }
}
