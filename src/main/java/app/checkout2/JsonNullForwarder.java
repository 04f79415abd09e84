/*
 * Failure branch for JSON requests: the error is discarded and the callback receives null, so
 * callers must read a null object as a failed request.
 */
package app.checkout2;

import org.json.JSONObject;

public final class JsonNullForwarder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<JSONObject, kotlin.Unit> $callback;

    public JsonNullForwarder(kotlin.jvm.functions.Function1<? super JSONObject, kotlin.Unit> function1) {
        super(1);
        this.$callback = (kotlin.jvm.functions.Function1<JSONObject, kotlin.Unit>) function1;
    }

    @Override
    public final Object invoke(Object o) {
        this.$callback.invoke(null);
        return kotlin.Unit.INSTANCE;
    }
}
