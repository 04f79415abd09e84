/*
 * Receives the request, response and Result of the token call and dispatches on the Result alone.
 * The library's success and failure helpers each run their handler only for the matching branch,
 * so one response reaches the shared (token, message) callback exactly once, through whichever
 * handler matches.
 */
package app.checkout2;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;

/**
 * Handler of the token request: AccessTokenHandler on success, TokenFailureHandler on failure,
 * both reporting to the same (token, message) callback.
 */
public final class AccessTokenResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function2<String, String, kotlin.Unit> callback;

    public AccessTokenResultHandler(kotlin.jvm.functions.Function2<? super String, ? super String, kotlin.Unit> function2) {
        super(3);
        // An unchecked cast narrows the wildcard type so both inner handlers share one field type;
        // nothing is converted at runtime.
        this.callback = (kotlin.jvm.functions.Function2<String, String, kotlin.Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Request and response are only null-checked, never read; a null argument throws before
        // any callback runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Request) obj, "$noName_0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Response) obj2, "$noName_1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Result) obj3, "result");
        // Only the matching branch fires, so swapping these two lines would not change which
        // handler runs.
        ResultKt.success((Result) obj3, new AccessTokenHandler(this.callback));
        ResultKt.failure((Result) obj3, new TokenFailureHandler(this.callback));
        return kotlin.Unit.INSTANCE;
    }

    /** Failure branch: no token, only the error message. */
    static final class TokenFailureHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public final kotlin.jvm.functions.Function2<String, String, kotlin.Unit> callback;

        TokenFailureHandler(kotlin.jvm.functions.Function2<String, String, kotlin.Unit> callback) {
            super(1);
            this.callback = callback;
        }

        @Override
        public final Object invoke(Object obj) {
            // A null token tells the callback the request failed.
            this.callback.invoke(null, ((FuelError) obj).getLocalizedMessage());
            return kotlin.Unit.INSTANCE;
        }
    }
}
