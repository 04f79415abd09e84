/*
 * Feeds a Fuel outcome to a callback that takes two PaymentTypeGroup lists and a String. After
 * null checks on its three arguments, invoke registers PaymentTypeGroupsResponseHandler on success
 * and PaymentTypeGroupsErrorHandler on failure, both wrapping the stored callback.
 */
package app.api;

import com.caltanor.core.model.PaymentTypeGroup;

import java.util.List;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;

public final class PaymentTypeGroupsResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    /**
     * Two list parameters of the same element type; which list goes in which position is decided
     * by the wrappers, not here.
     */
    public final kotlin.jvm.functions.Function3<List<PaymentTypeGroup>, List<PaymentTypeGroup>, String, kotlin.Unit> $callback;

    public PaymentTypeGroupsResultHandler(kotlin.jvm.functions.Function3<? super List<PaymentTypeGroup>, ? super List<PaymentTypeGroup>, ? super String, kotlin.Unit> function3) {
        super(3);
        this.$callback = (kotlin.jvm.functions.Function3<List<PaymentTypeGroup>, List<PaymentTypeGroup>, String, kotlin.Unit>) (kotlin.jvm.functions.Function3) function3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Request) obj, "$noName_0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Response) obj2, "$noName_1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Result) obj3, "result");
        ResultKt.success((Result) obj3, new PaymentTypeGroupsResponseHandler(this.$callback));
        // Only one of this and the previous registration fires for a given result.
        ResultKt.failure((Result) obj3, new PaymentTypeGroupsErrorHandler(this.$callback));
        return kotlin.Unit.INSTANCE;
    }
}
