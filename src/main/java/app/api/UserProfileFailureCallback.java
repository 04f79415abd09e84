/*
 * Failure side of a user-profile request: when a callback was supplied it is called with a null
 * profile and the error's localized message; a null callback means the error is ignored.
 */
package app.api;

import com.caltanor.core.model.UserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class UserProfileFailureCallback extends Lambda implements Function1 {
    public final Function2<UserProfile, String, Unit> callback;

    public UserProfileFailureCallback(Function2<? super UserProfile, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<UserProfile, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable it = (FuelError) o;
        // The error is checked before the callback, so a null argument throws even with no
        // callback set.
        Intrinsics.checkNotNullParameter(it, "it");
        Function2<UserProfile, String, Unit> callback = this.callback;
        if (callback != null) {
            callback.invoke(null, it.getLocalizedMessage());
        }
        return Unit.INSTANCE;
    }
}
