/*
 * Turns a Fuel outcome into a call on a callback taking a list of PagarMeCard and a String. invoke
 * null-checks request, response and result and then registers a success wrapper and a failure
 * wrapper on the result; the success wrapper comes from the mock subpackage, while the failure one
 * lives in this package.
 */
package app.api;

import app.api.mock.CardsResponseHandler;

import com.caltanor.core.model.PagarMeCard;

import java.util.List;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;

/**
 * CardsResponseHandler and PagarMeCardsErrorCallback wrap the same list-and-String callback
 * instance.
 */
public final class PagarMeCardsResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function2<List<PagarMeCard>, String, kotlin.Unit> $callback;

    public PagarMeCardsResultHandler(kotlin.jvm.functions.Function2<? super List<PagarMeCard>, ? super String, kotlin.Unit> function2) {
        super(3);
        // The double cast converts the wildcard parameter to the field's exact type without a
        // run-time type check.
        this.$callback = (kotlin.jvm.functions.Function2<List<PagarMeCard>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Request) obj, "$noName_0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Response) obj2, "$noName_1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Result) obj3, "result");
        ResultKt.success((Result) obj3, new CardsResponseHandler(this.$callback));
        ResultKt.failure((Result) obj3, new PagarMeCardsErrorCallback(this.$callback));
        return kotlin.Unit.INSTANCE;
    }
}
