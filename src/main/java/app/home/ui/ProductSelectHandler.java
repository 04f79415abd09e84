package app.home.ui;

import com.caltanor.core.products.model.Product;

public final class ProductSelectHandler extends cf.i_2 implements bf.l_2 {
    public final PaymentFragment owner;

    public ProductSelectHandler(PaymentFragment paymentFragment) {
        super(1);
        this.owner = paymentFragment;
    }

    @Override // bf.l_2
    public final Object f(Object value) {
        Product product = (Product) value;
        g3.b.k(product, "it");
        owner.removeFromCart(product);
        return re.k_2.a;
    }
}
