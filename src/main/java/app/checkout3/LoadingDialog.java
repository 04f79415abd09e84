/*
 * The view tree is built in code, without a layout resource: a centered vertical column holding
 * the spinner and an optional white label. The window is transparent, so only those two show over
 * the screen.
 */
package app.checkout3;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A blocking dialog with a progress spinner and, when given, a message under it.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        this(context, null);
    }

    public LoadingDialog(Context context, String message) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // 24 dp is converted to pixels and truncated: a density of 2.0 gives 48, and a density of
        // 1.33 gives 31.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        // A null or empty message adds no label, so the dialog shows the spinner alone.
        if (message != null && message.length() > 0) {
            TextView text = new TextView(context);
            text.setText(message);
            text.setTextColor(Color.WHITE);
            text.setGravity(Gravity.CENTER);
            layout.addView(text);
        }
        setContentView(layout);
        Window window = getWindow();
        // getWindow() can return null, in which case the default window background stays.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * The shape callers use for the Kotlin default arguments: bit 0 of mask set means no message.
     */
    public LoadingDialog(Context context, String message, int mask) {
        // For example, mask 1 or 3 drops a given message, while mask 0 or 2 keeps it.
        this(context, (mask & 1) != 0 ? null : message);
    }
}
