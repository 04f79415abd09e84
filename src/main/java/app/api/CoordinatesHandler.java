package app.api;

import bf.q;
import c5.a0;
import c5.w_2;
import cf.i_2;
import g3.b;
import j5.a;
import re.k_2;
import u8.d;

/**
 * The callback is typed over two Doubles and a String; TaxRoundTripHandler and
 * CoordinatesErrorHandler both wrap it.
 */
public final class CoordinatesHandler extends i_2 implements q {
    public final q<Double, Double, String, k_2> $callback;

    public CoordinatesHandler(q<? super Double, ? super Double, ? super String, k_2> callback) {
        super(3);
        this.$callback = (q<Double, Double, String, k_2>) callback;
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
        d.a0(apiResult, new TaxRoundTripHandler(this.$callback));
        d.I(apiResult, new CoordinatesErrorHandler(this.$callback));
        return k_2.a;
    }
}
