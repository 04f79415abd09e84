package app.checkout2;

import com.caltanor.core.model.ProductDetailsPropz;

import java.util.List;

public final class ProductDetailsErrorHandler extends cf.i_2 implements bf.l_2 {
    public final bf.p<List<ProductDetailsPropz>, String, re.k_2> $callback;

    public ProductDetailsErrorHandler(bf.p<? super List<ProductDetailsPropz>, ? super String, re.k_2> function2) {
        super(1);
        this.$callback = (bf.p<List<ProductDetailsPropz>, String, re.k_2>) (bf.p) function2;
    }

    /**
     * The error is passed as a null list plus its localized message, and that message may itself
     * be null.
     */
    @Override
    public final Object f(Object o) {
        Throwable apiError = (c5.o_2) o;
        this.$callback.d(null, apiError.getLocalizedMessage());
        return re.k_2.a;
    }
}
