/*
 * Handles a JSON response by calling a one-argument message callback with null. A received
 * response is therefore reported as no error, and its body is never read.
 */
package app.api.mock;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;

public final class ErrorResponseHandler extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    public final Function1<String, Unit> callback;

    public ErrorResponseHandler(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final Unit invoke(FuelJson response) {
        // Only a null response is rejected; every non-null body leads to the same null message.
        Intrinsics.checkNotNullParameter(response, "it");
        this.callback.invoke(null);
        return Unit.INSTANCE;
    }
}
