/*
 * Fuel response handler for a user-profile request. It sends failures to UserProfileFailureHandler
 * and successes to UserProfileParser, both around the same callback, so the caller gets either a
 * profile or null.
 */
package app.checkout2;

import com.caltanor.core.model.UserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;

public final class UserProfileCallback extends Lambda implements Function3 {
    public final Function1<UserProfile, Unit> callback;

    public UserProfileCallback(Function1<? super UserProfile, Unit> function1) {
        super(3);
        this.callback = (Function1<UserProfile, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Intrinsics.checkNotNullParameter((Request) obj, "$noName_0");
        Intrinsics.checkNotNullParameter((Response) obj2, "$noName_1");
        Result apiResult = (Result) obj3;
        Intrinsics.checkNotNullParameter(apiResult, "result");
        // Registration order has no effect on the outcome, since a Result is either a success or a
        // failure.
        ResultKt.failure(apiResult, new UserProfileFailureHandler(this.callback));
        ResultKt.success(apiResult, new UserProfileParser(this.callback));
        return Unit.INSTANCE;
    }
}
