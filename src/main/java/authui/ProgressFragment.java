package authui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * A sign-in flow fragment with a progress indicator and an overlay, shown for at least 750 ms
 * like ProgressActivity's. The subclass sets progressBar and progressOverlay.
 */
public abstract class ProgressFragment extends BaseAuthFragment {
    public View progressBar;
    public View progressOverlay;
    public long shownAt = 0;
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void showProgress(int message) {
        // Already visible: pending hides are dropped and the 750 ms count is not restarted.
        if (progressBar.getVisibility() == View.VISIBLE) {
            handler.removeCallbacksAndMessages(null);
            return;
        }
        shownAt = System.currentTimeMillis();
        progressBar.setVisibility(View.VISIBLE);
        progressOverlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        handler.postDelayed(new ScannerUpdateTask(this, 0), Math.max(750 - (System.currentTimeMillis() - shownAt), 0));
    }
}
