/*
 * Handles the customer-lookup response by reading only its third argument, the Result. A failure
 * reaches the callback as null through CustomerFailureForwarder, and a success goes to
 * CrmCustomerCallback.
 */
package app.checkout2;

import com.caltanor.core.model.crm.IzioCRMCustomer;

import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;

public final class CustomerLookupResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function1<IzioCRMCustomer, kotlin.Unit> $callback;

    public CustomerLookupResultHandler(kotlin.jvm.functions.Function1<? super IzioCRMCustomer, kotlin.Unit> function1) {
        super(3);
        this.$callback = (kotlin.jvm.functions.Function1<IzioCRMCustomer, kotlin.Unit>) function1;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Result apiResult2 = (Result) o2;
        // A Result is either a success or a failure, so exactly one of these two branches runs.
        ResultKt.failure(apiResult2, new CustomerFailureForwarder(this.$callback));
        ResultKt.success(apiResult2, new CrmCustomerCallback(this.$callback));
        return kotlin.Unit.INSTANCE;
    }
}
