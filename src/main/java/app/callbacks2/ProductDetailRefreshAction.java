package app.callbacks2;

import android.view.View;

import com.caltanor.core.activities.ProductDetailActivity;

public final class ProductDetailRefreshAction extends cf.i_2 implements bf.a {


    public ProductDetailRefreshAction(View view, ProductDetailActivity activity) {
        super(0);
        this.view = view;
        this.activity = activity;
    }

    @Override
    public Object a() {
        // Unlike ProductDetailLoadAction, this also invalidates the given view before refreshing
        // the cart state.
        this.view.invalidate();
        this.activity.refreshCartState();
        return re.k_2.a;
    }

    public final View view;
    public final ProductDetailActivity activity;
}
