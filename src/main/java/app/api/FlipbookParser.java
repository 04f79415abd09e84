/*
 * Builds a flipbook from a successful response's JSON object and passes it to the callback with
 * null error text.
 */
package app.api;

import com.caltanor.core.model.Flipbook;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;

public final class FlipbookParser extends Lambda implements Function1 {

    public final Function2<Flipbook, String, Unit> callback;

    public FlipbookParser(Function2<? super Flipbook, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<Flipbook, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object p) {
        FuelJson resp = (FuelJson) p;
        // No catch here: anything that obj() or fromJson throws propagates out of invoke instead
        // of reaching the callback.
        Flipbook flipbook = Flipbook.Companion.fromJson(resp.obj());
        callback.invoke(flipbook, null);
        return Unit.INSTANCE;
    }
}
