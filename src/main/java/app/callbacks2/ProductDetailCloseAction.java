/*
 * No-argument callback that finishes ProductDetailActivity and returns Unit, so it fits where a
 * Kotlin Function0 is expected.
 */
package app.callbacks2;

import com.caltanor.core.activities.ProductDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProductDetailCloseAction extends Lambda implements Function0 {
    public final ProductDetailActivity activity;

    public ProductDetailCloseAction(ProductDetailActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
