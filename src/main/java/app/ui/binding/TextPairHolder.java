/*
 * Pairs two text views with a variant number, set by the caller, telling which layout they came
 * from; the first view is stored as primaryText and nothing else is derived.
 */
package app.ui.binding;

import android.widget.TextView;

public final class TextPairHolder {
    // Tells which layout these views were taken from.
    public final int variant;
    public final TextView primaryText;
    public final TextView secondTextView;

    public TextPairHolder(TextView firstTextView, TextView secondTextView, int variant) {
        this.variant = variant;
        this.primaryText = firstTextView;
        this.secondTextView = secondTextView;
    }
}
