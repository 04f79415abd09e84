package app.home.ui;

import com.caltanor.core.products.model.Mix;

public final class MixClickHandler extends cf.i_2 implements bf.p {
    public final PaymentFragment owner;

    public MixClickHandler(PaymentFragment paymentFragment) {
        super(2);
        this.owner = paymentFragment;
    }

    /**
     * Passes the mix and its adapter position to openProductDetail.
     */
    @Override
    public final Object d(Object value, Object position) {
        Mix mix = (Mix) value;
        int intValue = ((Number) position).intValue();
        g3.b.k(mix, "product");
        owner.openProductDetail(mix, intValue);
        return re.k_2.a;
    }
}
