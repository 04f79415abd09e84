package app.api;

import bf.q;
import bf.r_2;
import c5.a0;
import c5.w_2;
import cf.i_2;
import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.model.OrderTotals;
import g3.b;
import j5.a;
import re.k_2;
import u8.d;

import java.util.List;

/**
 * Each argument is cast before any other step, so a wrong type throws ClassCastException here.
 */
public final class CartCheckingHandler extends i_2 implements q {
    public final r_2<Integer, OrderTotals, List<CartCheckingProblem>, String, k_2> $callback;

    public CartCheckingHandler(r_2<? super Integer, ? super OrderTotals, ? super List<CartCheckingProblem>, ? super String, k_2> callback) {
        super(3);
        this.$callback = (r_2<Integer, OrderTotals, List<CartCheckingProblem>, String, k_2>) (r_2) callback;
    }

    @Override // bf.q
    public final Object c(Object request, Object response, Object result) {
        w_2 apiRequest = (w_2) request;
        a0 apiResponseInfo = (a0) response;
        a apiResult = (a) result;
        b.k(apiRequest, "$noName_0");
        b.k(apiResponseInfo, "response");
        b.k(apiResult, "result");
        // The response info reaches both handlers below, which is why it is labeled "response"
        // rather than "$noName_1".
        d.a0(apiResult, new OrderTotalsJsonCallback(this.$callback, apiResponseInfo));
        d.I(apiResult, new AddItemsToOrderErrorHandler(this.$callback, apiResponseInfo));
        return k_2.a;
    }
}
