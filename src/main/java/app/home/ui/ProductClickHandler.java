/*
 * Handles a product callback of SponsoredMixesAdapter as a Kotlin Function1. The product is put in
 * the cart through the fragment, and the addition is then logged with ShopAnalytics.
 */
package app.home.ui;

import com.caltanor.core.products.model.Product;

import app.checkout2.ShopAnalytics;

public final class ProductClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PaymentFragment owner;

    public ProductClickHandler(PaymentFragment paymentFragment) {
        super(1);
        this.owner = paymentFragment;
    }

    @Override
    public final Object invoke(Object value) {
        Product product = (Product) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(product, "it");
        owner.addToCart(product);
        ShopAnalytics shopAnalytics = ShopAnalytics.INSTANCE;
        // requireActivity throws if the fragment is detached, and by then the cart change has
        // already happened.
        shopAnalytics.logAddToCart(owner.requireActivity(), product);
        return kotlin.Unit.INSTANCE;
    }
}
