/*
 * Shows a centered spinner over an invisible layout and keeps it up for at least 750 ms.
 * showProgress records when the spinner appeared, and both hideProgress and finishWithResult post
 * their follow-up through postAfterMinimumDelay, which waits out the rest of that window on the
 * handler.
 */
package authui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import caltanor.fgl.com.douglas.R;

import widgets.ProgressSpinner;
import android.view.View;

public class ProgressActivity extends AuthHostActivity {
    public ProgressSpinner progressBar;
    public Handler handler = new Handler();
    public long shownAt = 0;

    @Override
    public final void finishWithResult(int resultCode, Intent intent) {
        setResult(resultCode, intent);
        postAfterMinimumDelay(new CartUpdateTask(this, 0));
    }

    // Keeps the progress indicator visible for at least 750 ms
    public final void postAfterMinimumDelay(Runnable runnable) {
        // A spinner shown 300 ms ago gives a 450 ms delay. After 750 ms or more, or with shownAt
        // still 0, the runnable runs with no delay.
        handler.postDelayed(runnable, Math.max(750 - (System.currentTimeMillis() - shownAt), 0));
    }

    @Override
    public final void showProgress(int resId) {
        // 0 is View.VISIBLE. A spinner that is already visible keeps its start time, and every
        // pending hide or finish task is cancelled instead.
        if (progressBar.getVisibility() == 0) {
            handler.removeCallbacksAndMessages(null);
            return;
        }
        shownAt = System.currentTimeMillis();
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.fui_activity_invisible);
        progressBar = new ProgressSpinner(new ContextThemeWrapper(this, getFlowParams().themeId));
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.GONE);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        // 17 is Gravity.CENTER, and the -2 sizes above are WRAP_CONTENT.
        layoutParams.gravity = 17;
        ((FrameLayout) findViewById(R.id.invisible_frame)).addView(progressBar, layoutParams);
    }

    @Override
    public final void hideProgress() {
        postAfterMinimumDelay(new UiUpdateTask(this, 0));
    }
}
