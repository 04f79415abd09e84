/*
 * Parses the "customer" object of a JSON response into a UserProfile, stores it when asked to,
 * then passes it to the callback with a null error.
 */
package app.api.mock;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.caltanor.core.model.UserProfile;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.helpers.ApiHelpers;

import com.github.kittinunf.fuel.json.FuelJson;

import kotlin.jvm.internal.Lambda;

public final class ParseUserProfile extends Lambda implements Function1 {
    public final boolean $shouldStore;
    public final Function2<UserProfile, String, Unit> $callback;

    public ParseUserProfile(boolean shouldStore, Function2<? super UserProfile, ? super String, Unit> callback) {
        super(1);
        this.$shouldStore = shouldStore;
        this.$callback = (Function2<UserProfile, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        FuelJson apiResponse = (FuelJson) o;
        Intrinsics.checkNotNullParameter(apiResponse, "it");
        // String.valueOf turns a null object into the text "null" before fromJson sees it.
        UserProfile parse = UserProfile.Companion.fromJson(String.valueOf(ApiHelpers.getJsonObject(apiResponse.obj(), "customer")));
        // Storage is skipped when shouldStore is false or parsing gave null. The callback still
        // runs either way and may receive null.
        if (this.$shouldStore && parse != null) {
            parse.createOrUpdateStorage();
        }
        this.$callback.invoke(parse, null);
        return Unit.INSTANCE;
    }
}
