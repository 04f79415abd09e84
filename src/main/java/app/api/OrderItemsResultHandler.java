/*
 * Routes a Fuel outcome to a callback taking an OrderItem list and a String. invoke rejects a null
 * request, response or result, then OrderItemsParser handles the success value and
 * OrderItemsErrorHandler the error, both sharing the callback.
 */
package app.api;

import com.caltanor.core.orders.model.OrderItem;

import java.util.List;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;

public final class OrderItemsResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function2<List<OrderItem>, String, kotlin.Unit> $callback;

    public OrderItemsResultHandler(kotlin.jvm.functions.Function2<? super List<OrderItem>, ? super String, kotlin.Unit> function2) {
        super(3);
        // Unchecked cast through the raw type; a callback with a different generic type is not
        // detected at this point.
        this.$callback = (kotlin.jvm.functions.Function2<List<OrderItem>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Request) obj, "$noName_0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Response) obj2, "$noName_1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Result) obj3, "result");
        ResultKt.success((Result) obj3, new OrderItemsParser(this.$callback));
        ResultKt.failure((Result) obj3, new OrderItemsErrorHandler(this.$callback));
        // Exactly one of the two wrappers runs, and invoke returns Unit either way.
        return kotlin.Unit.INSTANCE;
    }
}
