/*
 * Function0 for ProductDetailActivity that invalidates the given view, which schedules a redraw,
 * then calls refreshCartState. Apart from the redraw it matches ProductDetailLoadAction.
 */
package app.callbacks2;

import android.view.View;

import com.caltanor.core.activities.ProductDetailActivity;

public final class ProductDetailRefreshAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {


    public ProductDetailRefreshAction(View view, ProductDetailActivity activity) {
        super(0);
        this.view = view;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        this.view.invalidate();
        this.activity.refreshCartState();
        return kotlin.Unit.INSTANCE;
    }

    public final View view;
    public final ProductDetailActivity activity;
}
