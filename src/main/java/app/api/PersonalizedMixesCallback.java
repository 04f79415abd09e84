package app.api;

import c5.a0;
import c5.w_2;
import com.caltanor.core.products.model.Mix;
import j5.a;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import u8.d;

import java.util.List;

/**
 * Arity-3 lambda for personalized mixes; request and response are only null-checked.
 */
public final class PersonalizedMixesCallback extends Lambda implements Function3<w_2, a0, a, Unit> {
    public final Function2<List<Mix>, String, Unit> callback;

    @Override
    public final Unit invoke(w_2 request, a0 response, a result) {
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        Intrinsics.checkNotNullParameter(response, "$noName_1");
        Intrinsics.checkNotNullParameter(result, "result");
        // MixesCrmResponseCallback gets the result first, then MixesFailureCallback2; both report
        // to the same callback.
        Function1 on = new MixesCrmResponseCallback(callback);
        d.a0(result, on);
        on = new MixesFailureCallback2(callback);
        d.I(result, on);
        return Unit.INSTANCE;
    }

    public PersonalizedMixesCallback(Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(3);
        this.callback = (Function2) callback;
    }
}
