package app.api;

import bf.q;
import bf.s_2;
import c5.a0;
import c5.w_2;
import cf.i_2;
import com.caltanor.core.model.CartCheckingProblem;
import g3.b;
import j5.a;
import re.k_2;
import u8.d;

import java.util.List;

/**
 * The callback is typed over Integer, String, Integer, a CartCheckingProblem list and String.
 */
public final class CartCheckingWithQuantityHandler extends i_2 implements q {
    public final s_2<Integer, String, Integer, List<CartCheckingProblem>, String, k_2> $callback;

    public CartCheckingWithQuantityHandler(s_2<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, k_2> callback) {
        super(3);
        this.$callback = (s_2<Integer, String, Integer, List<CartCheckingProblem>, String, k_2>) (s_2) callback;
    }

    @Override // bf.q
    public final Object c(Object request, Object response, Object result) {
        w_2 apiRequest = (w_2) request;
        a0 apiResponseInfo = (a0) response;
        a apiResult = (a) result;
        b.k(apiRequest, "$noName_0");
        // This is labeled "response" rather than "$noName_1" because the response info is
        // forwarded to both handlers below.
        b.k(apiResponseInfo, "response");
        b.k(apiResult, "result");
        d.a0(apiResult, new OrderTotalsUpdater(this.$callback, apiResponseInfo));
        d.I(apiResult, new CreateOrderLauncher(this.$callback, apiResponseInfo));
        return k_2.a;
    }
}
