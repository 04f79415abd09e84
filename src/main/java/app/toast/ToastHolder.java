package app.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Keeps the app's last toast, so a new message replaces the one on screen instead of queueing
 * behind it.
 */
public final class ToastHolder {

    /** The last toast shown; cancelled before the next one is shown. */
    public static Toast currentToast;

    private ToastHolder() {
    }

    /** Cancels the current toast and shows message as a short toast. A null message shows nothing. */
    public static void show(Context context, CharSequence message) {
        if (currentToast != null) {
            currentToast.cancel();
        }
        currentToast = null;
        if (message == null) {
            return;
        }
        currentToast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        currentToast.show();
    }
}
