/*
 * Builds the tooltip only when show() runs: a TextView is made from the public fields, wrapped in
 * a PopupWindow sized to its content, and dropped below the anchor. The fields are read just once,
 * so changing them later does not touch a popup that is already open. A null text colour, or a
 * zero size or width, keeps the TextView's default, but gravity is always set.
 */
package ui.tooltip;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A tooltip over a view: set the fields, then show(). It pops up under the anchor and, with
 * dismissOnClick, closes when tapped.
 */
public final class TooltipBuilder {
    public final View anchor;
    public CharSequence text;
    public ColorStateList textColor;
    public int backgroundColor;
    public int gravity;
    public int maxWidth;
    public float textSize;
    public boolean dismissOnClick;

    public TooltipBuilder(View anchor) {
        this.anchor = anchor;
    }

    public PopupWindow show() {
        TextView textView = new TextView(anchor.getContext());
        textView.setText(text);
        if (textColor != null) {
            textView.setTextColor(textColor);
        }
        // textSize is in sp, so 0 or a negative value keeps the default size.
        if (textSize > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }
        if (maxWidth > 0) {
            textView.setMaxWidth(maxWidth);
        }
        textView.setGravity(gravity);
        // Turns 8dp into pixels for the anchor's screen, for example 16px at density 2, and uses
        // it on all four sides.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, anchor.getResources().getDisplayMetrics());
        textView.setPadding(padding, padding, padding, padding);
        final PopupWindow popup = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The default backgroundColor of 0 gives a fully transparent ColorDrawable.
        popup.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        popup.setOutsideTouchable(true);
        if (dismissOnClick) {
            // Without dismissOnClick, tapping the text does nothing, and the popup must be closed
            // through the returned PopupWindow.
            textView.setOnClickListener(v -> popup.dismiss());
        }
        popup.showAsDropDown(anchor);
        return popup;
    }
}
