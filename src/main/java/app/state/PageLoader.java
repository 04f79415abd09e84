package app.state;

import android.content.Context;

import com.caltanor.core.products.model.Product;

/**
 * A product just added to the cart whose promotion's other items are being loaded, with the
 * screen it was added from (where the promotion offer is shown).
 */
public final class PageLoader {
    public final Product product;
    public final CartManager cartManager;
    public final Context context;

    public PageLoader(Product product, CartManager cartManager, Context context) {
        this.product = product;
        this.cartManager = cartManager;
        this.context = context;
    }
}
