package widgets;

import android.content.Context;
import android.widget.ProgressBar;

/**
 * The round progress indicator of the sign-in flow's screens.
 */
public class ProgressSpinner extends ProgressBar {
    public ProgressSpinner(Context context) {
        super(context);
    }
}
