package dialogs;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog showing a status; ViewRunnable (kind 1) hides it from the UI thread with setVisible(false).
 */
public class StatusDialog extends Dialog {
    public StatusDialog(Context context) {
        super(context);
    }

    public void setVisible(boolean visible) {
        if (visible) {
            show();
        } else {
            dismiss();
        }
    }
}
