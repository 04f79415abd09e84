/*
 * Reports a failed profile request to the two-argument callback, with a null profile and the
 * error's localized message.
 */
package app.api.mock;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.caltanor.core.model.UserProfile;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.github.kittinunf.fuel.core.FuelError;

import kotlin.jvm.internal.Lambda;

public final class UserProfileErrorHandler extends Lambda implements Function1 {
    public final Function2<UserProfile, String, Unit> $callback;

    public UserProfileErrorHandler(Function2<? super UserProfile, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function2<UserProfile, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        FuelError apiError = (FuelError) o;
        // A null error throws here, before the callback runs.
        Intrinsics.checkNotNullParameter(apiError, "it");
        this.$callback.invoke(null, apiError.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
