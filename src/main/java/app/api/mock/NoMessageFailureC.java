/*
 * Calls the callback with null once a non-null JSON response arrives, without looking at its
 * fields.
 */
package app.api.mock;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;

public final class NoMessageFailureC extends Lambda implements Function1 {

    public final Function1<String, Unit> callback;

    public NoMessageFailureC(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelJson response = (FuelJson) obj;
        // Throws on a null response, which means the callback is never reached in that case.
        Intrinsics.checkNotNullParameter(response, "it");
        this.callback.invoke(null);
        return Unit.INSTANCE;
    }
}
