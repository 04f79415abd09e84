/*
 * Reports success to a string handler by calling it with null and ignoring the JSON body;
 * AuthResultHandler pairs it with ErrorMessageForwarder, which sends error text instead.
 */
package app.checkout2;

import com.github.kittinunf.fuel.json.FuelJson;

public final class NullMessageForwarder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> handler;

    public NullMessageForwarder(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> function1) {
        super(1);
        this.handler = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelJson apiResponse = (FuelJson) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiResponse, "it");
        // Null here stands for "no error message", which is how the handler tells success apart.
        this.handler.invoke(null);
        return kotlin.Unit.INSTANCE;
    }
}
