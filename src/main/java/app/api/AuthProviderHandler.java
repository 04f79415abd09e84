/*
 * Success callback of the chosen-authentication lookup. It reads the provider name from the
 * response JSON and hands the matching AuthProvider to callback.
 */
package app.api;

import com.caltanor.core.enums.AuthProvider;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Locale;

import org.json.JSONObject;

public final class AuthProviderHandler extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    public final Function1<AuthProvider, Unit> callback;

    @Override
    public final Unit invoke(FuelJson it) {
        try {
            Intrinsics.checkNotNullParameter(it, "it");
            // A body without a chosen_authentication object, or one without a name, throws
            // JSONException. The catch rethrows it unchanged instead of reporting it, so callback
            // never runs.
            JSONObject providerJsonObject = it.obj().getJSONObject("chosen_authentication");
            Function1<AuthProvider, Unit> callback = this.callback;
            String name = providerJsonObject.getString("name");
            Intrinsics.checkNotNullExpressionValue(name, "providerJsonObject\n                                .getString(\"name\")");
            // The fixed pt-BR locale keeps the upper-casing independent of the device locale. The
            // result must match an AuthProvider constant exactly, or valueOf throws
            // IllegalArgumentException.
            String upperName = name.toUpperCase(new Locale("pt", "BR"));
            Intrinsics.checkNotNullExpressionValue(upperName, "(this as java.lang.String).toUpperCase(locale)");
            callback.invoke(AuthProvider.valueOf(upperName));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public AuthProviderHandler(Function1<? super AuthProvider, Unit> callback) {
        super(1);
        this.callback = (Function1) callback;
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
