/*
 * Handles the customer-update response, reading only its third argument, the Result.
 */
package app.checkout2;

import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;

public final class CustomerUpdateResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> $callback;

    public CustomerUpdateResultHandler(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> function1) {
        super(3);
        this.$callback = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) function1;
    }

    /**
     * Success goes to EmptyStringHandler and failure to ErrorMessageForwarder. Both report
     * through the one callback.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Result result = (Result) o2;
        // Success is registered before failure, the reverse of the lookup and login handlers;
        // because a Result holds only one of them, the order does not change which forwarder runs.
        ResultKt.success(result, new EmptyStringHandler(this.$callback));
        ResultKt.failure(result, new ErrorMessageForwarder(this.$callback));
        return kotlin.Unit.INSTANCE;
    }
}
