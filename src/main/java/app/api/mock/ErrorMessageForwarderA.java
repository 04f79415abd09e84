/*
 * Turns a request failure into its localized message and passes that one string to the callback.
 */
package app.api.mock;

import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ErrorMessageForwarderA extends Lambda implements Function1 {

    public final Function1<String, Unit> callback;

    public ErrorMessageForwarderA(Function1<? super String, Unit> function1) {
        super(1);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelError error = (FuelError) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        // getLocalizedMessage can be null when the error carries no message, and it is forwarded
        // as is.
        this.callback.invoke(error.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
