/*
 * Turns the three-argument request/response/result callback into a call on a consumer that takes a
 * list of MissingItemOption and a String. invoke sends a Success result to
 * MissingItemOptionsArrayParser, imported from the mock subpackage, and a Failure result to
 * MissingItemsErrorCallback. Both wrap the same stored consumer.
 */
package app.api;

import app.api.mock.MissingItemOptionsArrayParser;

import com.caltanor.core.model.MissingItemOption;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.result.ResultKt;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;

public final class MissingItemOptionListCallback extends Lambda implements Function3 {
    public final Function2<List<MissingItemOption>, String, Unit> callback;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Request noName_0 = (Request) obj;
        Response noName_1 = (Response) obj2;
        Result result = (Result) obj3;
        // The request and response are only null-checked. A null argument throws before the Result
        // is inspected.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noName_0, "$noName_0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noName_1, "$noName_1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        // Both calls always run. Only the block matching the Result's case executes, so the
        // mock-package parser is used only on success.
        ResultKt.success(result, new MissingItemOptionsArrayParser(this.callback));
        ResultKt.failure(result, new MissingItemsErrorCallback(this.callback));
        return Unit.INSTANCE;
    }

    public MissingItemOptionListCallback(Function2<? super List<MissingItemOption>, ? super String, Unit> function2) {
        // Arity 3 matches invoke's parameter count.
        super(3);
        // This unchecked cast narrows the wildcard consumer; the instance is stored unchanged.
        this.callback = (Function2<List<MissingItemOption>, String, Unit>) function2;
    }
}
