package app.api;

import bf.q;
import bf.r_2;
import c5.a0;
import c5.w_2;
import cf.i_2;
import com.caltanor.core.model.ProductListItem;
import g3.b;
import j5.a;
import re.k_2;
import u8.d;

import java.util.List;

/**
 * The callback is typed over a ProductListItem list, a Boolean and two Strings;
 * ProductListResponseHandler and ProductListErrorHandler both receive it.
 */
public final class ProductListItemsHandler extends i_2 implements q {
    public final r_2<List<ProductListItem>, Boolean, String, String, k_2> $callback;

    public ProductListItemsHandler(r_2<? super List<ProductListItem>, ? super Boolean, ? super String, ? super String, k_2> callback) {
        super(3);
        this.$callback = (r_2<List<ProductListItem>, Boolean, String, String, k_2>) (r_2) callback;
    }

    @Override // bf.q
    public final Object c(Object request, Object response, Object result) {
        // Wrong argument types throw ClassCastException before anything is forwarded.
        w_2 apiRequest = (w_2) request;
        a0 apiResponseInfo = (a0) response;
        a apiResult = (a) result;
        b.k(apiRequest, "$noName_0");
        b.k(apiResponseInfo, "$noName_1");
        b.k(apiResult, "result");
        d.a0(apiResult, new ProductListResponseHandler(this.$callback));
        d.I(apiResult, new ProductListErrorHandler(this.$callback));
        return k_2.a;
    }
}
