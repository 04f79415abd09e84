/*
 * Handles a JSON response by reading only the Result in its third argument. A failure becomes a
 * null object through JsonNullForwarder, and a success becomes the response's JSONObject through
 * JsonResponseForwarder.
 */
package app.checkout2;

import org.json.JSONObject;

import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;

public final class JsonResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function1<JSONObject, kotlin.Unit> $callback;

    public JsonResultHandler(kotlin.jvm.functions.Function1<? super JSONObject, kotlin.Unit> function1) {
        super(3);
        this.$callback = (kotlin.jvm.functions.Function1<JSONObject, kotlin.Unit>) function1;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Result result = (Result) o2;
        // Only one of the two branches runs for a given Result.
        ResultKt.failure(result, new JsonNullForwarder(this.$callback));
        ResultKt.success(result, new JsonResponseForwarder(this.$callback));
        return kotlin.Unit.INSTANCE;
    }
}
