/*
 * Function0 that lets code expecting a Kotlin no-argument callback trigger refreshCartState on its
 * ProductDetailActivity. It keeps no state besides the activity and returns Unit.
 */
package app.callbacks2;

import com.caltanor.core.activities.ProductDetailActivity;

/**
 * Refreshes the cart state of the product detail screen.
 * @see ProductDetailActivity
 */
public final class ProductDetailLoadAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {


    public ProductDetailLoadAction(ProductDetailActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        this.activity.refreshCartState();
        return kotlin.Unit.INSTANCE;
    }

    public final ProductDetailActivity activity;
}
