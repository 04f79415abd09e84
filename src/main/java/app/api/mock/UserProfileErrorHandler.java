package app.api.mock;

import base.Unit;

import checks.Intrinsics;

import com.caltanor.core.model.UserProfile;

import functions.Function1;
import functions.Function2;

import http.ApiError;

import lambdas.Lambda;

/**
 * On failure, reports no profile, only the localized message.
 */
public final class UserProfileErrorHandler extends Lambda implements Function1 {
    public final Function2<UserProfile, String, Unit> $callback;

    public UserProfileErrorHandler(Function2<? super UserProfile, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function2<UserProfile, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        ApiError apiError = (ApiError) o;
        Intrinsics.checkNotNullParameter(apiError, "it");
        this.$callback.invoke(null, apiError.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
