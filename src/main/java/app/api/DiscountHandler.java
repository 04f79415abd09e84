package app.api;

import bf.p;
import bf.q;
import c5.a0;
import c5.w_2;
import cf.i_2;
import com.caltanor.core.model.DiscountManager;
import g3.b;
import j5.a;
import re.k_2;
import u8.d;

/**
 * Passes each result to DiscountManagerJsonCallback, then DiscountManagerFailureCallback, and both
 * share the same callback.
 */
public final class DiscountHandler extends i_2 implements q {
    public final p<DiscountManager, String, k_2> $callback;

    public DiscountHandler(p<? super DiscountManager, ? super String, k_2> callback) {
        super(3);
        this.$callback = (p<DiscountManager, String, k_2>) callback;
    }

    @Override // bf.q
    public final Object c(Object request, Object response, Object result) {
        // A wrong argument type throws ClassCastException before the result is handed on.
        w_2 apiRequest = (w_2) request;
        a0 apiResponseInfo = (a0) response;
        a apiResult = (a) result;
        b.k(apiRequest, "$noName_0");
        b.k(apiResponseInfo, "$noName_1");
        b.k(apiResult, "result");
        d.a0(apiResult, new DiscountManagerJsonCallback(this.$callback));
        d.I(apiResult, new DiscountManagerFailureCallback(this.$callback));
        return k_2.a;
    }
}
