/*
 * Holds one market photo's LinearLayout root, its ImageView and a variant int. All three are final
 * and set once by the constructor.
 */
package linearitem;

import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Views of brand_info_view_pager_item: one market photo in a LinearLayout.
 */
public final class LinearBinding {
    public final LinearLayout rootView;
    public final ImageView photoImageView;
    public final int variant;

    public LinearBinding(LinearLayout rootView, ImageView photoImageView, int variant) {
        this.rootView = rootView;
        this.photoImageView = photoImageView;
        this.variant = variant;
    }
}
