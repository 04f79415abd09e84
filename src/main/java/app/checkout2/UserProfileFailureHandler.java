/*
 * Failure branch for a user-profile request: any FuelError is reported to the callback as a null
 * profile, with no error detail.
 */
package app.checkout2;

import com.caltanor.core.model.UserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class UserProfileFailureHandler extends Lambda implements Function1 {
    public final Function1<UserProfile, Unit> callback;

    public UserProfileFailureHandler(Function1<? super UserProfile, Unit> function1) {
        super(1);
        this.callback = (Function1<UserProfile, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((FuelError) obj, "it");
        // Null is the only signal of failure; the callback never learns why.
        this.callback.invoke(null);
        return Unit.INSTANCE;
    }
}
