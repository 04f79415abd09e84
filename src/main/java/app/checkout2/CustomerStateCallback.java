/*
 * Fuel response handler for the loyalty-program-state POST. It sends a successful Result to
 * CustomerJsonParser and a failed one to CustomerErrorHandler. Both are built around the same
 * caller callback, so that callback gets either a customer or an error message.
 */
package app.checkout2;

import com.caltanor.core.model.crm.CustomerCRMPropz;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;

public final class CustomerStateCallback extends Lambda implements Function3 {
    public final Function2<CustomerCRMPropz, String, Unit> callback;

    public CustomerStateCallback(Function2<? super CustomerCRMPropz, ? super String, Unit> function2) {
        super(3);
        this.callback = (Function2<CustomerCRMPropz, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Request and response are only checked for null; the answer comes entirely from the
        // Result.
        Intrinsics.checkNotNullParameter((Request) obj, "$noName_0");
        Intrinsics.checkNotNullParameter((Response) obj2, "$noName_1");
        Result apiResult = (Result) obj3;
        Intrinsics.checkNotNullParameter(apiResult, "result");
        // Only one of these two branches runs for a given Result, so registering both is not a
        // double call.
        ResultKt.success(apiResult, new CustomerJsonParser(this.callback));
        ResultKt.failure(apiResult, new CustomerErrorHandler(this.callback));
        return Unit.INSTANCE;
    }
}
