/*
 * Parses the whole response body into one Flipbook with Flipbook.Companion.fromJson. The Flipbook
 * goes to a two-slot callback, with the error slot set to null.
 */
package app.api.mock;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.model.Flipbook;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.github.kittinunf.fuel.json.FuelJson;

public final class FlipbookResponseHandler extends Lambda implements Function1 {
    public final Function2<Flipbook, String, Unit> callback;

    public FlipbookResponseHandler(Function2<? super Flipbook, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<Flipbook, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelJson apiResponse = (FuelJson) obj;
        Intrinsics.checkNotNullParameter(apiResponse, "it");
        // The entire top-level object goes to fromJson. FlipbooksResponseHandler, by contrast,
        // first picks out the "flipbooks" array.
        Flipbook flipbook = Flipbook.Companion.fromJson(apiResponse.obj());
        callback.invoke(flipbook, null);
        return Unit.INSTANCE;
    }
}
