package app.ui.binding;

import android.view.View;

/**
 * A root view and two of its children, shared by several layouts and told apart by variant:
 * 3 chat_market_recyclerview_item (message, time), 4 the content include of products_activity
 * (cart button, fragment container), 5 privacy_menu_recycler_item (icon, title). The children are
 * untyped, so callers cast.
 */
public final class PairRowBinding {
    public final int a;
    public final View b_3;
    public final View c;
    public final View d;

    public PairRowBinding(View root, View first, View second, int variant) {
        this.a = variant;
        this.b_3 = root;
        this.c = first;
        this.d = second;
    }

    /**
     * The root view.
     */
    public final View o() {
        return b_3;
    }
}
