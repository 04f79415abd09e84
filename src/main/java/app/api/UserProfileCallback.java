/*
 * Converts a (request, response, result) callback into a (UserProfile, String) callback. After
 * non-null checks on all three arguments, a successful Result goes to UserProfileJsonHandler. A
 * failed Result goes to UserProfileFailureCallback. Both handlers wrap the same caller function.
 */
package app.api;

import com.caltanor.core.model.UserProfile;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.result.ResultKt;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;

public final class UserProfileCallback extends Lambda implements Function3 {
    public final Function2<UserProfile, String, Unit> callback;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Request noName_0 = (Request) obj;
        Response noName_1 = (Response) obj2;
        Result result = (Result) obj3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noName_0, "$noName_0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noName_1, "$noName_1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        // Exactly one of these two calls acts, depending on whether the Result succeeded.
        ResultKt.success(result, new UserProfileJsonHandler(this.callback));
        ResultKt.failure(result, new UserProfileFailureCallback(this.callback));
        return Unit.INSTANCE;
    }

    public UserProfileCallback(Function2<? super UserProfile, ? super String, Unit> function2) {
        // Arity three for the Kotlin Lambda base, matching the three invoke arguments.
        super(3);
        this.callback = (Function2<UserProfile, String, Unit>) function2;
    }
}
