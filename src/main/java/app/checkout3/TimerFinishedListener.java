package app.checkout3;

import android.view.View;

import com.uzairiqbal.circulartimerview.CircularTimerListener;

/**
 * Countdown of the Pix sheet: shows the time left as m:ss and, when it runs out, hides the timer
 * and shows that the payment was not concluded.
 */
public final class TimerFinishedListener implements CircularTimerListener {
    public final PixPaymentSheet sheet;

    public TimerFinishedListener(PixPaymentSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final String updateDataOnTick(long millis) {
        long totalSeconds = millis / 1000;
        long seconds = totalSeconds % 60;
        return (totalSeconds / 60) + (seconds < 10 ? ":0" : ":") + seconds;
    }

    @Override
    public final void onTimerFinished() {
        if (sheet.binding == null) {
            return;
        }
        sheet.binding.paymentNotConcludedContainer.setVisibility(View.VISIBLE);
        sheet.binding.timer.setVisibility(View.GONE);
        sheet.binding.timerText.setVisibility(View.GONE);
    }
}
