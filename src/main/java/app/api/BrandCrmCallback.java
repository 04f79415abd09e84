package app.api;

import c5.a0;
import c5.w_2;
import com.caltanor.core.api.responses.BrandCRMResponse;
import j5.a;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import u8.d;

/**
 * Arity-3 lambda; only the result is used, handed first to BrandCrmJsonCallback and then to
 * BrandCrmFailureCallback.
 */
public final class BrandCrmCallback extends Lambda implements Function3<w_2, a0, a, Unit> {
    public final Function2<BrandCRMResponse, String, Unit> callback;

    @Override
    public final Unit invoke(w_2 request, a0 response, a result) {
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        Intrinsics.checkNotNullParameter(response, "$noName_1");
        Intrinsics.checkNotNullParameter(result, "result");
        Function1 on = new BrandCrmJsonCallback(callback);
        d.a0(result, on);
        on = new BrandCrmFailureCallback(callback);
        d.I(result, on);
        return Unit.INSTANCE;
    }

    public BrandCrmCallback(Function2<? super BrandCRMResponse, ? super String, Unit> callback) {
        super(3);
        // The cast drops the wildcard bounds so the callback can be held as a plain Function2
        // shared by both handlers.
        this.callback = (Function2) callback;
    }
}
