/*
 * No-argument callback that makes ProductDetailActivity fetch its product from the deeplink again;
 * it returns Unit to fit a Kotlin Function0.
 */
package app.callbacks2;

import com.caltanor.core.activities.ProductDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProductDetailRefreshAction2 extends Lambda implements Function0 {
    public final ProductDetailActivity activity;

    public ProductDetailRefreshAction2(ProductDetailActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.fetchProductFromDeeplink();
        return Unit.INSTANCE;
    }
}
