/*
 * Pairs two layouts in one class, and each constructor fills only its own fields. bind and inflate
 * build only the tab item.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import caltanor.fgl.com.douglas.R;

/**
 * Views of two small layouts: the bottom-tab item of TabSetup (bottom_tab_item: root, icon, title)
 * and the time slot row of DeliveryTimeAdapter (delivery_time_recycler_item: cardView, timeText).
 */
public final class TimeBinding {
    /**
     * Typed as View because the two constructors pass different root classes.
     */
    public final View root;
    public ImageView icon;
    public TextView title;
    public CardView cardView;
    public TextView timeText;

    public TimeBinding(RelativeLayout root, ImageView icon, TextView title) {
        this.root = root;
        this.icon = icon;
        this.title = title;
    }

    /**
     * Used for delivery_time_recycler_item, where the root and cardView arguments can be the same
     * card. bind never calls this constructor.
     */
    public TimeBinding(CardView root, CardView cardView, TextView timeText) {
        this.root = root;
        this.cardView = cardView;
        this.timeText = timeText;
    }

    public static TimeBinding inflate(LayoutInflater inflater) {
        // Inflates bottom_tab_item unattached and hands it to bind.
        return bind(inflater.inflate(R.layout.bottom_tab_item, null, false));
    }

    /**
     * Looks up icon, then title, and id always holds the id being sought. The exception therefore
     * names the first missing view, for example title when the icon exists but the title does not.
     * The view must be a RelativeLayout, or the cast throws.
     */
    public static TimeBinding bind(View view) {
        int id = R.id.icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(view, id);
            if (title != null) {
                return new TimeBinding((RelativeLayout) view, icon, title);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
