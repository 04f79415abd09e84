/*
 * Hands a Fuel request error to a string handler as its localized message; AuthResultHandler uses
 * it for the failure side of a result.
 */
package app.checkout2;

import com.github.kittinunf.fuel.core.FuelError;

public final class ErrorMessageForwarder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> handler;

    public ErrorMessageForwarder(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> function1) {
        super(1);
        this.handler = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelError apiError = (FuelError) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiError, "it");
        // Throwable's contract allows getLocalizedMessage to return null when the error carries no
        // message.
        this.handler.invoke(apiError.getLocalizedMessage());
        return kotlin.Unit.INSTANCE;
    }
}
