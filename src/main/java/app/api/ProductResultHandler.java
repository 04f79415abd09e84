package app.api;

import com.caltanor.core.products.model.Product;

/**
 * ProductResponseHandler and ProductErrorHandler wrap the same Product-and-String callback.
 */
public final class ProductResultHandler extends cf.i_2 implements bf.q {
    public final bf.p<Product, String, re.k_2> $callback;

    public ProductResultHandler(bf.p<? super Product, ? super String, re.k_2> function2) {
        super(3);
        this.$callback = (bf.p<Product, String, re.k_2>) function2;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        g3.b.k((c5.w_2) obj, "$noName_0");
        g3.b.k((c5.a0) obj2, "$noName_1");
        g3.b.k((j5.a) obj3, "result");
        u8.d.a0((j5.a) obj3, new ProductResponseHandler(this.$callback));
        u8.d.I((j5.a) obj3, new ProductErrorHandler(this.$callback));
        return re.k_2.a;
    }
}
