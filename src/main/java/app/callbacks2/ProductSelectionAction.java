package app.callbacks2;

import bf.l_2;
import cf.i_2;
import app.checkout2.ShopAnalytics;
import com.caltanor.core.activities.ProductsSearchActivity;
import com.caltanor.core.products.model.Product;
import g3.b;
import re.k_2;

/**
 * Adds the chosen product to the cart, then logs the add for analytics.
 */
public final class ProductSelectionAction extends i_2 implements l_2 {
    public final ProductsSearchActivity activity;

    public ProductSelectionAction(ProductsSearchActivity productsSearchActivity) {
        super(1);
        this.activity = productsSearchActivity;
    }

    @Override
    public final Object f(Object value) {
        Product product = (Product) value;
        b.k(product, "it");
        ProductsSearchActivity productsSearchActivity = this.activity;
        int defaultIndex = ProductsSearchActivity.DEFAULT_INDEX;
        // The cart add comes first, so if it throws, the analytics event is never logged.
        productsSearchActivity.addToCart(product);
        ShopAnalytics.INSTANCE.logAddToCart(this.activity, product);
        return k_2.a;
    }
}
