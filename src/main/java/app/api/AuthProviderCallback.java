/*
 * Turns a finished request's (request, response, result) triple into a single AuthProvider value
 * for a one-argument callback. The request and response must be non-null but are otherwise unused,
 * so only the Result decides the path. A successful Result goes to an AuthProviderHandler built
 * from callback. A failed one goes to a NoAuthProviderCallback, which reports AuthProvider.NONE.
 */
package app.api;

import com.caltanor.core.enums.AuthProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.result.ResultKt;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;

public final class AuthProviderCallback extends Lambda implements Function3 {
    /**
     * The caller's function; both branch handlers get this same instance.
     */
    public final Function1<AuthProvider, Unit> callback;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Request noName_0 = (Request) obj;
        Response noName_1 = (Response) obj2;
        Result result = (Result) obj3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noName_0, "$noName_0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noName_1, "$noName_1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        // ResultKt.success runs its function only for a successful Result and failure only for a
        // failed one, so exactly one of these two lines has any effect.
        ResultKt.success(result, new AuthProviderHandler(this.callback));
        ResultKt.failure(result, new NoAuthProviderCallback(this.callback));
        return Unit.INSTANCE;
    }

    public AuthProviderCallback(Function1<? super AuthProvider, Unit> function1) {
        // The arity of three passed to the Kotlin Lambda base matches Function3.
        super(3);
        this.callback = (Function1<AuthProvider, Unit>) function1;
    }
}
