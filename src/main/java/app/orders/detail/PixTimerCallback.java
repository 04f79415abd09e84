/*
 * Listener for the circular Pix payment timer on the order detail screen. On each tick it turns
 * the remaining milliseconds into a minutes:seconds label. When the timer finishes, it hides the
 * timer, its text, the Pix container, the how-to-pay text and the copy code row, then shows the
 * payment-not-concluded panel.
 */
package app.orders.detail;

import android.view.View;

import com.caltanor.core.orders.activities.OrderDetailActivity;

import app.ui.binding.TimerViewBinding;

import com.uzairiqbal.circulartimerview.CircularTimerListener;

public final class PixTimerCallback implements CircularTimerListener {
    public final OrderDetailActivity activity;

    public PixTimerCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimerFinished() {
        // Every view access reads activity.binding again and throws
        // UninitializedPropertyAccessException if it is still unset. The timer must therefore not
        // finish before the activity assigns its binding.
        TimerViewBinding binding1 = this.activity.binding;
        if (binding1 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View timerView = binding1.timer;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(timerView, "binding.timer");
        timerView.setVisibility(View.GONE);
        TimerViewBinding binding2 = this.activity.binding;
        if (binding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View footerText = binding2.timerText;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(footerText, "binding.timerText");
        footerText.setVisibility(View.GONE);
        TimerViewBinding binding3 = this.activity.binding;
        if (binding3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View timerPanel = binding3.pixContainer;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(timerPanel, "binding.pixContainer");
        timerPanel.setVisibility(View.GONE);
        TimerViewBinding binding4 = this.activity.binding;
        if (binding4 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View labelSeven = binding4.pixHowToPayText;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(labelSeven, "binding.pixHowToPayText");
        labelSeven.setVisibility(View.GONE);
        TimerViewBinding binding5 = this.activity.binding;
        if (binding5 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View buttonRow = binding5.copyCodeContainer;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(buttonRow, "binding.copyCodeContainer");
        buttonRow.setVisibility(View.GONE);
        TimerViewBinding binding6 = this.activity.binding;
        if (binding6 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The not-concluded panel is made visible last, after all Pix payment views have been
        // hidden.
        View statusPanel = binding6.paymentNotConcludedContainer;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(statusPanel, "binding.paymentNotConcludedContainer");
        statusPanel.setVisibility(View.VISIBLE);
    }

    // Formats the remaining milliseconds as m:ss.
    @Override
    public final String updateDataOnTick(long millis) {
        // Integer division drops partial seconds. For example, 65999 ms gives 65 s, which is
        // minute 1 and second 5. Because "5" has one digit, the builder appends "1:0" and then the
        // seconds, giving "1:05". Likewise 754000 ms gives "12:34". Minutes are not capped, so
        // 3600000 ms prints "60:00".
        long totalSeconds = millis / 1000;
        long secondsPerMinute = 60;
        long minutes = totalSeconds / secondsPerMinute;
        long seconds = totalSeconds % secondsPerMinute;
        StringBuilder builder;
        // Padding depends only on the digit count of the seconds, which is 0 to 59 for
        // non-negative input.
        if (String.valueOf(seconds).length() < 2) {
            builder = new StringBuilder();
            builder.append(minutes);
            builder.append(":0");
        } else {
            builder = new StringBuilder();
            builder.append(minutes);
            builder.append(':');
        }
        return builder.append(seconds).toString();
    }
}
