package app.ui.util;

import android.content.Context;

/**
 * View measurement helpers.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    /** dp converted to whole pixels for the context's screen density, rounded to the nearest. */
    public static int dpToPx(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
