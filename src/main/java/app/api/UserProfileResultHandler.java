/*
 * Passes a Fuel outcome to a callback taking a UserProfile and a String. invoke checks its three
 * arguments for null, then registers UserProfileHandler for success, giving it the saveToStorage
 * flag along with the callback, and UserProfileErrorHandler from the mock subpackage for failure,
 * which gets the callback alone.
 */
package app.api;

import app.api.mock.UserProfileErrorHandler;

import com.caltanor.core.model.UserProfile;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;

public final class UserProfileResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function2<UserProfile, String, kotlin.Unit> $callback;
    /**
     * A primitive copied into the success wrapper on each invoke; being final, every invoke passes
     * the same value.
     */
    public final boolean $saveToStorage;

    public UserProfileResultHandler(boolean saveToStorage, kotlin.jvm.functions.Function2<? super UserProfile, ? super String, kotlin.Unit> function2) {
        super(3);
        this.$saveToStorage = saveToStorage;
        this.$callback = (kotlin.jvm.functions.Function2<UserProfile, String, kotlin.Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Request) obj, "$noName_0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Response) obj2, "$noName_1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Result) obj3, "result");
        ResultKt.success((Result) obj3, new UserProfileHandler(this.$saveToStorage, this.$callback));
        ResultKt.failure((Result) obj3, new UserProfileErrorHandler(this.$callback));
        return kotlin.Unit.INSTANCE;
    }
}
