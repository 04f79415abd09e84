/*
 * Fuel response handler for a loyalty status request. Failures go to FalseOnErrorHandler and
 * successes go to LoyaltyFlagHandler, both around the same onResult, so the caller always receives
 * a Boolean.
 */
package app.checkout2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;

public final class LoyaltyStatusCallback extends Lambda implements Function3 {
    public final Function1<Boolean, Unit> onResult;

    public LoyaltyStatusCallback(Function1<? super Boolean, Unit> function1) {
        super(3);
        this.onResult = (Function1<Boolean, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Intrinsics.checkNotNullParameter((Request) obj, "$noName_0");
        Intrinsics.checkNotNullParameter((Response) obj2, "$noName_1");
        Result apiResult = (Result) obj3;
        Intrinsics.checkNotNullParameter(apiResult, "result");
        // Failure is registered before success, and because a Result holds only one of the two,
        // this order does not change which handler runs.
        ResultKt.failure(apiResult, new FalseOnErrorHandler(this.onResult));
        ResultKt.success(apiResult, new LoyaltyFlagHandler(this.onResult));
        return Unit.INSTANCE;
    }
}
