/*
 * Ignores the contents of a successful JSON response and calls the callback once with null, which
 * is the whole success signal here.
 */
package app.api.mock;

import com.github.kittinunf.fuel.json.FuelJson;

public final class VoidResponseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> callback;

    public VoidResponseHandler(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) callback;
    }

    @Override
    public final Object invoke(Object p1) {
        FuelJson it = (FuelJson) p1;
        // A null response throws before the callback runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        this.callback.invoke((String) null);
        return kotlin.Unit.INSTANCE;
    }
}
