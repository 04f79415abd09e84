package app.api;

import bf.p;
import bf.q;
import c5.a0;
import c5.w_2;
import cf.i_2;
import com.caltanor.core.products.model.Mix;
import g3.b;
import j5.a;
import re.k_2;
import u8.d;

import java.util.List;

/**
 * Hands each result to MixListParser, then MixListFallbackErrorHandler; both share one callback
 * typed over a Mix list and String.
 */
public final class MixListCallbackHandler extends i_2 implements q {
    public final p<List<Mix>, String, k_2> $callback;

    public MixListCallbackHandler(p<? super List<Mix>, ? super String, k_2> callback) {
        super(3);
        this.$callback = (p<List<Mix>, String, k_2>) (p) callback;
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
        d.a0(apiResult, new MixListParser(this.$callback));
        d.I(apiResult, new MixListFallbackErrorHandler(this.$callback));
        return k_2.a;
    }
}
