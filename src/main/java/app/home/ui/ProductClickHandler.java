package app.home.ui;

import com.caltanor.core.products.model.Product;

import app.checkout2.ShopAnalytics;

public final class ProductClickHandler extends cf.i_2 implements bf.l_2 {
    public final PaymentFragment owner;

    public ProductClickHandler(PaymentFragment paymentFragment) {
        super(1);
        this.owner = paymentFragment;
    }

    @Override // bf.l_2
    public final Object f(Object value) {
        Product product = (Product) value;
        g3.b.k(product, "it");
        owner.addToCart(product);
        ShopAnalytics shopAnalytics = ShopAnalytics.INSTANCE;
        shopAnalytics.logAddToCart(owner.requireActivity(), product);
        return re.k_2.a;
    }
}
