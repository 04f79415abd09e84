/*
 * Response handler for the top-only request. It ignores the request and the raw response and
 * passes the Result to ImpulseTopParser on success or ImpulseTopErrorHandler on failure, giving
 * both the same three-argument callback.
 */
package app.checkout;

import com.caltanor.core.model.impulse.ImpulseRecommendation;

import java.util.List;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;

public final class ImpulseTopRequest extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function3<List<ImpulseRecommendation>, List<String>, String, kotlin.Unit> callback;

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Result result = (Result) object3;
        // A new parser and error handler are built for every response, each holding only the
        // shared callback, so no state carries over between calls.
        ResultKt.success(result, new ImpulseTopParser(this.callback));
        ResultKt.failure(result, new ImpulseTopErrorHandler(this.callback));
        return kotlin.Unit.INSTANCE;
    }

    public ImpulseTopRequest(kotlin.jvm.functions.Function3<? super List<ImpulseRecommendation>, ? super List<String>, ? super String, kotlin.Unit> $callback) {
        super(3);
        this.callback = (kotlin.jvm.functions.Function3<List<ImpulseRecommendation>, List<String>, String, kotlin.Unit>) (kotlin.jvm.functions.Function3) $callback;
    }
}
