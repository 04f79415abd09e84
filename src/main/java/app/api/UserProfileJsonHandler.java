/*
 * Success callback of a customer profile request. It parses the response's customer object into a
 * UserProfile, saves it to storage, then reports it to callback with a null error.
 */
package app.api;

import com.caltanor.core.model.UserProfile;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class UserProfileJsonHandler extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    public final Function2<UserProfile, String, Unit> callback;

    @Override
    public final Unit invoke(FuelJson it) {
        try {
            Intrinsics.checkNotNullParameter(it, "it");
            // A body with no customer object throws JSONException, which the catch rethrows
            // unchecked, so callback is skipped.
            JSONObject customerJson = it.obj().getJSONObject("customer");
            UserProfile.Companion companion = UserProfile.Companion;
            Intrinsics.checkNotNullExpressionValue(customerJson, "customerJson");
            UserProfile profile = companion.fromJsonObject(customerJson);
            // fromJsonObject may return null; storage is then skipped, but callback still gets the
            // null profile.
            if (profile != null) {
                profile.createOrUpdateStorage();
            }

            Function2<UserProfile, String, Unit> callback = this.callback;
            // The callback may be null, and then the only effect is the storage update.
            if (callback != null) {
                callback.invoke(profile, null);
            }

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public UserProfileJsonHandler(Function2<? super UserProfile, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2) callback;
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
