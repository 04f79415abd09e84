/*
 * Forwards each product from a one-argument callback to ProductsFragment.removeFromCart after a
 * non-null check; unlike the add handler it logs no analytics event.
 */
package app.home.ui;

import com.caltanor.core.products.model.Product;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductRemoveHandler extends Lambda implements Function1 {
    public final ProductsFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Product product = (Product) obj;
        Intrinsics.checkNotNullParameter(product, "it");
        fragment.removeFromCart(product);
        return Unit.INSTANCE;
    }

    public ProductRemoveHandler(ProductsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
