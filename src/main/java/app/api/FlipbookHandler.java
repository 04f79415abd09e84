/*
 * Adapts a three-argument completion to a callback taking a single Flipbook and a String. Only the
 * result matters: its success goes to one wrapper and its failure to another, each holding the
 * same callback.
 */
package app.api;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.model.Flipbook;
import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import com.github.kittinunf.result.ResultKt;

public final class FlipbookHandler extends Lambda implements Function3 {
    /**
     * Kept as given; neither the constructor nor invoke checks it for null.
     */
    public final Function2<Flipbook, String, Unit> $callback;

    public FlipbookHandler(Function2<? super Flipbook, ? super String, Unit> callback) {
        super(3);
        this.$callback = (Function2<Flipbook, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        // Mismatched argument types fail here with ClassCastException.
        Request apiRequest = (Request) request;
        Response apiResponseInfo = (Response) response;
        Result apiResult = (Result) result;
        Intrinsics.checkNotNullParameter(apiRequest, "$noName_0");
        Intrinsics.checkNotNullParameter(apiResponseInfo, "$noName_1");
        Intrinsics.checkNotNullParameter(apiResult, "result");
        // Only one of these two calls acts on a given Result.
        ResultKt.success(apiResult, new FlipbookParser(this.$callback));
        ResultKt.failure(apiResult, new FlipbookErrorHandler(this.$callback));
        return Unit.INSTANCE;
    }
}
