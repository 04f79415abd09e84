/*
 * Handles a successful token response: reads access_token from the JSON body, stores it through
 * the app-wide database holder, then hands it to the callback. The callback's second slot stays
 * null here; ErrorMessageHandler2 uses that slot for error text.
 */
package app.checkout2;

import app.core.CoreApplication;
import com.github.kittinunf.fuel.json.FuelJson;

public final class AccessTokenHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2<String, String, kotlin.Unit> callback;

    public AccessTokenHandler(kotlin.jvm.functions.Function2<? super String, ? super String, kotlin.Unit> function2) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<String, String, kotlin.Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            FuelJson apiResponse = (FuelJson) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiResponse, "it");
            // getString throws JSONException when the key is absent or null, and rethrow passes it
            // out unchecked, so the token is neither stored nor delivered.
            String string = apiResponse.obj().getString("access_token");
            CoreApplication.state.getDatabase().setTokens("", string);
            this.callback.invoke(string, null);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
