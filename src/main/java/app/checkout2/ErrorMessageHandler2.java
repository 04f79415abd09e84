/*
 * Failure handler that forwards a Fuel error's localized message in the callback's second slot and
 * leaves the first slot null.
 */
package app.checkout2;

import com.github.kittinunf.fuel.core.FuelError;

public final class ErrorMessageHandler2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2<String, String, kotlin.Unit> callback;

    public ErrorMessageHandler2(kotlin.jvm.functions.Function2<? super String, ? super String, kotlin.Unit> function2) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<String, String, kotlin.Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable apiError = (FuelError) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiError, "it");
        // getLocalizedMessage can itself be null, and then the callback sees null in both slots.
        this.callback.invoke(null, apiError.getLocalizedMessage());
        return kotlin.Unit.INSTANCE;
    }
}
