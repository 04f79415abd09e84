/*
 * Adapts a one-argument product callback to the fragment. Each product passed in goes to addToCart
 * and is then logged with ShopAnalytics.logAddToCart, and the log runs even when addToCart only
 * shows its waiting toast.
 */
package app.home.ui;

import app.checkout2.ShopAnalytics;
import com.caltanor.core.products.model.Product;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductAddHandler extends Lambda implements Function1 {
    public final ProductsFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Product product = (Product) obj;
        Intrinsics.checkNotNullParameter(product, "it");
        fragment.addToCart(product);
        ShopAnalytics.INSTANCE.logAddToCart(fragment.requireActivity(), product);
        return Unit.INSTANCE;
    }

    public ProductAddHandler(ProductsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
