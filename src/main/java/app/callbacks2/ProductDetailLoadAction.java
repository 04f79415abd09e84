package app.callbacks2;

import com.caltanor.core.activities.ProductDetailActivity;

/**
 * Refreshes the cart state of the product detail screen.
 * @see ProductDetailActivity
 */
public final class ProductDetailLoadAction extends cf.i_2 implements bf.a {


    public ProductDetailLoadAction(ProductDetailActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object a() {
        // Unlike ProductDetailRefreshAction, no view is invalidated here.
        this.activity.refreshCartState();
        return re.k_2.a;
    }

    public final ProductDetailActivity activity;
}
