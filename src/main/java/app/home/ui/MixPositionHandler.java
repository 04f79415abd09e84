/*
 * Adapts a two-argument Kotlin callback, taking a Mix and a position, to
 * ProductsFragment.openProductDetail. The position arrives as a Number and is unboxed to int. A
 * null mix throws before the fragment is reached.
 */
package app.home.ui;

import com.caltanor.core.products.model.Mix;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MixPositionHandler extends Lambda implements Function2 {

    public final ProductsFragment parent;

    @Override
    public final Object invoke(Object object, Object object2) {
        Mix mix = (Mix) object;
        int intValue = ((Number) object2).intValue();

        Intrinsics.checkNotNullParameter(mix, "product");

        this.parent.openProductDetail(mix, intValue);

        return Unit.INSTANCE;
    }

    public MixPositionHandler(ProductsFragment productsFragment) {
        super(2);
        this.parent = productsFragment;
    }
}
