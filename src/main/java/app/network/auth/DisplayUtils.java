package app.network.auth;

import android.content.Context;
import android.util.DisplayMetrics;

import kotlin.Pair;

/**
 * Screen size helper for sizing sheets and pages.
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    /** The display's (width, height) in pixels. */
    public static Pair<Integer, Integer> metrics(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Pair<>(metrics.widthPixels, metrics.heightPixels);
    }
}
