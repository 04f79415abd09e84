package app.api;

import bf.p;
import bf.q;
import c5.a0;
import c5.w_2;
import cf.i_2;
import com.caltanor.core.model.Flipbook;
import g3.b;
import j5.a;
import re.k_2;
import u8.d;

/**
 * Hands each result to FlipbookParser, then FlipbookErrorHandler, both built around the same
 * callback typed over Flipbook and String.
 */
public final class FlipbookHandler extends i_2 implements q {
    public final p<Flipbook, String, k_2> $callback;

    public FlipbookHandler(p<? super Flipbook, ? super String, k_2> callback) {
        super(3);
        this.$callback = (p<Flipbook, String, k_2>) callback;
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
        d.a0(apiResult, new FlipbookParser(this.$callback));
        d.I(apiResult, new FlipbookErrorHandler(this.$callback));
        return k_2.a;
    }
}
