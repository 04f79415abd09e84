/*
 * Failure branch paired with JsonStringHandler in StringFlagResultHandler: any error becomes an
 * empty body with a false flag.
 */
package app.checkout2;

import com.github.kittinunf.fuel.core.FuelError;

public final class FailureFlagHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2<String, Boolean, kotlin.Unit> callback;

    public FailureFlagHandler(kotlin.jvm.functions.Function2<? super String, ? super Boolean, kotlin.Unit> function2) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<String, Boolean, kotlin.Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((FuelError) obj, "it");
        // Error details are dropped, so callers get the same ("", false) pair that
        // JsonStringHandler reports after a JSONException.
        this.callback.invoke("", Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
