package app.api;

import bf.q;
import c5.a0;
import c5.w_2;
import cf.i_2;
import com.caltanor.core.products.model.Product;
import g3.b;
import j5.a;
import re.k_2;
import u8.d;

import java.util.List;

/**
 * The class implements q raw, while its callback is a q over a Product, a Product list and String.
 */
public final class ProductWithListHandler extends i_2 implements q {
    public final q<Product, List<Product>, String, k_2> $callback;

    public ProductWithListHandler(q<? super Product, ? super List<Product>, ? super String, k_2> callback) {
        super(3);
        this.$callback = (q<Product, List<Product>, String, k_2>) (q) callback;
    }

    @Override // bf.q
    public final Object c(Object request, Object response, Object result) {
        w_2 apiRequest = (w_2) request;
        a0 apiResponseInfo = (a0) response;
        a apiResult = (a) result;
        b.k(apiRequest, "$noName_0");
        b.k(apiResponseInfo, "$noName_1");
        b.k(apiResult, "result");
        // RelatedProductsJsonCallback is passed before ProductsFailureCallback, and both get the
        // same callback.
        d.a0(apiResult, new RelatedProductsJsonCallback(this.$callback));
        d.I(apiResult, new ProductsFailureCallback(this.$callback));
        return k_2.a;
    }
}
