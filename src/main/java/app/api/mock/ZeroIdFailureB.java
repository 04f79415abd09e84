/*
 * Handles a request error by calling the callback with the id 0 and the error's localized message.
 */
package app.api.mock;

import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ZeroIdFailureB extends Lambda implements Function1 {

    public final Function2<Integer, String, Unit> callback;

    public ZeroIdFailureB(Function2<? super Integer, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<Integer, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelError error = (FuelError) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        // The id is never null on this path, and it is always 0.
        this.callback.invoke(0, error.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
