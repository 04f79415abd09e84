/*
 * Callback for a product chosen on the search screen: invoke adds the Product to the activity's
 * cart, then logs an add-to-cart analytics event for it, and returns Unit.
 */
package app.callbacks2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.checkout2.ShopAnalytics;
import com.caltanor.core.activities.ProductsSearchActivity;
import com.caltanor.core.products.model.Product;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ProductSelectionAction extends Lambda implements Function1 {
    public final ProductsSearchActivity activity;

    public ProductSelectionAction(ProductsSearchActivity productsSearchActivity) {
        super(1);
        this.activity = productsSearchActivity;
    }

    @Override
    public final Object invoke(Object value) {
        Product product = (Product) value;
        // A null product fails here, before anything is added to the cart or logged.
        Intrinsics.checkNotNullParameter(product, "it");
        ProductsSearchActivity productsSearchActivity = this.activity;
        int defaultIndex = ProductsSearchActivity.DEFAULT_INDEX;
        productsSearchActivity.addToCart(product);
        ShopAnalytics.INSTANCE.logAddToCart(this.activity, product);
        return Unit.INSTANCE;
    }
}
