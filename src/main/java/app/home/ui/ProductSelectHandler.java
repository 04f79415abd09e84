/*
 * Handles the other product callback of SponsoredMixesAdapter as a Kotlin Function1 by asking the
 * fragment to take the product out of the cart. Unlike adding, it logs no analytics event.
 */
package app.home.ui;

import com.caltanor.core.products.model.Product;

public final class ProductSelectHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PaymentFragment owner;

    public ProductSelectHandler(PaymentFragment paymentFragment) {
        super(1);
        this.owner = paymentFragment;
    }

    @Override
    public final Object invoke(Object value) {
        Product product = (Product) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(product, "it");
        owner.removeFromCart(product);
        return kotlin.Unit.INSTANCE;
    }
}
