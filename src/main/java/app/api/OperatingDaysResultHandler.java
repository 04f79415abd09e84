/*
 * Converts a Fuel outcome into a call on a three-argument callback taking an OperatingDay list and
 * two Strings. invoke validates request, response and result, then registers
 * OperatingDayListParser for success and OperatingDayErrorHandler for failure, each wrapping the
 * same callback.
 */
package app.api;

import com.caltanor.core.model.OperatingDay;

import java.util.List;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;

public final class OperatingDaysResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function3<List<OperatingDay>, String, String, kotlin.Unit> $callback;

    public OperatingDaysResultHandler(kotlin.jvm.functions.Function3<? super List<OperatingDay>, ? super String, ? super String, kotlin.Unit> function3) {
        super(3);
        // Unchecked cast through raw Function3; no element-type test happens here.
        this.$callback = (kotlin.jvm.functions.Function3<List<OperatingDay>, String, String, kotlin.Unit>) (kotlin.jvm.functions.Function3) function3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Request) obj, "$noName_0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Response) obj2, "$noName_1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Result) obj3, "result");
        // Registered before the failure branch; the order does not change the outcome since only
        // one branch matches.
        ResultKt.success((Result) obj3, new OperatingDayListParser(this.$callback));
        ResultKt.failure((Result) obj3, new OperatingDayErrorHandler(this.$callback));
        return kotlin.Unit.INSTANCE;
    }
}
