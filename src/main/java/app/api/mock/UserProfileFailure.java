/*
 * Reports a failed user profile request as a null profile plus the error's localized message, as
 * long as a callback is set.
 */
package app.api.mock;

import com.caltanor.core.model.UserProfile;

import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class UserProfileFailure extends Lambda implements Function1 {

    public final Function2<UserProfile, String, Unit> callback;

    public UserProfileFailure(Function2<? super UserProfile, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<UserProfile, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelError error = (FuelError) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        Function2<UserProfile, String, Unit> function2 = this.callback;
        // The callback field may be null, and in that case the failure is not reported to anyone.
        if (function2 != null) {
            function2.invoke(null, error.getLocalizedMessage());
        }
        return Unit.INSTANCE;
    }
}
