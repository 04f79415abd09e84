/*
 * Reads the customer object from a JSON response, builds a UserProfile from it and calls
 * createOrUpdateStorage on that profile. It then passes the profile to the callback, if one is
 * set, with a null error. Any JSON exception is rethrown unchanged.
 */
package app.api.mock;

import com.caltanor.core.model.UserProfile;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;

public final class UserProfileParser extends Lambda implements Function1 {

    public final Function2<UserProfile, String, Unit> callback;

    public UserProfileParser(Function2<? super UserProfile, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<UserProfile, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            FuelJson response = (FuelJson) obj;
            Intrinsics.checkNotNullParameter(response, "it");
            // getJSONObject throws if customer is missing or is not an object, and the catch
            // passes that exception on.
            JSONObject customerJson = response.obj().getJSONObject("customer");
            UserProfile.Companion companion = UserProfile.Companion;
            Intrinsics.checkNotNullExpressionValue(customerJson, "customerJson");
            UserProfile userProfile = companion.fromJsonObject(customerJson);
            // fromJsonObject may return null. Storage is updated only for a built profile, but the
            // callback still receives the null.
            if (userProfile != null) {
                userProfile.createOrUpdateStorage();
            }
            // The storage step comes before the callback, and a null callback is skipped without
            // error.
            Function2<UserProfile, String, Unit> function2 = this.callback;
            if (function2 != null) {
                function2.invoke(userProfile, null);
            }
            return Unit.INSTANCE;
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
