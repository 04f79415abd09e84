package singleview;

import android.view.View;

/**
 * A layout that is one view: flipbook_view_pager_item (a PhotoView, variant 10) and
 * comment_recycler_item (a TextView, variant 9). rootView and contentView are that view.
 */
public final class SingleViewBinding {
    public final View rootView;
    public final View contentView;
    public final int variant;

    public SingleViewBinding(View rootView, View contentView, int variant) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.variant = variant;
    }
}
