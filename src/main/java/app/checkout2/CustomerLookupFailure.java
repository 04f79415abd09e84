/*
 * Failure branch of the customer lookup: any Fuel error is reported as (false, null, false), the
 * same output the parser gives when no id is present.
 */
package app.checkout2;

import com.github.kittinunf.fuel.core.FuelError;

public final class CustomerLookupFailure extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function3<Boolean, Integer, Boolean, kotlin.Unit> callback;

    public CustomerLookupFailure(kotlin.jvm.functions.Function3<? super Boolean, ? super Integer, ? super Boolean, kotlin.Unit> function3) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function3<Boolean, Integer, Boolean, kotlin.Unit>) function3;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelError apiError = (FuelError) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiError, "it");
        // The error is only checked for null and is not forwarded; the same Boolean.FALSE fills
        // both flag slots.
        kotlin.jvm.functions.Function3<Boolean, Integer, Boolean, kotlin.Unit> function3 = this.callback;
        Boolean bool = Boolean.FALSE;
        function3.invoke(bool, null, bool);
        return kotlin.Unit.INSTANCE;
    }
}
