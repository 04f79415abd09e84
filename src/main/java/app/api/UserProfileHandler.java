/*
 * Builds a UserProfile from the "customer" object of a JSON response, optionally writes it to
 * local storage, and passes it to the (profile, message) callback with a null message.
 */
package app.api;

import com.github.kittinunf.fuel.json.FuelJson;
import com.caltanor.core.model.UserProfile;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.helpers.ApiHelpers;

public final class UserProfileHandler extends Lambda implements Function1 {
    public final boolean $saveToStorage;
    public final Function2<UserProfile, String, Unit> $callback;

    public UserProfileHandler(boolean $saveToStorage, Function2<? super UserProfile, ? super String, Unit> $callback) {
        super(1);
        this.$saveToStorage = $saveToStorage;
        this.$callback = (Function2<UserProfile, String, Unit>) $callback;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((FuelJson)p1);
        return Unit.INSTANCE;
    }

    public final void invoke(FuelJson it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The nested object is turned back into text with String.valueOf and parsed again by
        // fromJson, whose result may be null.
        UserProfile p = UserProfile.Companion.fromJson(String.valueOf(ApiHelpers.getJsonObject(it.obj(), "customer")));
        // Storage is written only when saveToStorage is set and parsing produced a profile; a null
        // profile still reaches the callback.
        if (this.$saveToStorage && p != null) {
            p.createOrUpdateStorage();
        }
        this.$callback.invoke(p, null);
    }
}
