/*
 * Reports a failed customer lookup by calling the wrapped callback with null and discarding the
 * error, so callers cannot tell one failure from another.
 */
package app.checkout2;

import com.caltanor.core.model.crm.IzioCRMCustomer;

public final class CustomerFailureForwarder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Receives null on every failure, so it must accept a null customer.
     */
    public final kotlin.jvm.functions.Function1<IzioCRMCustomer, kotlin.Unit> $callback;

    public CustomerFailureForwarder(kotlin.jvm.functions.Function1<? super IzioCRMCustomer, kotlin.Unit> function1) {
        super(1);
        this.$callback = (kotlin.jvm.functions.Function1<IzioCRMCustomer, kotlin.Unit>) function1;
    }

    @Override
    public final Object invoke(Object o) {
        this.$callback.invoke(null);
        return kotlin.Unit.INSTANCE;
    }
}
