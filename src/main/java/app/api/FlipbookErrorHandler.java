/*
 * Reports a failed flipbook request to the callback as a null flipbook plus the error's localized
 * message.
 */
package app.api;

import com.caltanor.core.model.Flipbook;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class FlipbookErrorHandler extends Lambda implements Function1 {

    public final Function2<Flipbook, String, Unit> callback;

    public FlipbookErrorHandler(Function2<? super Flipbook, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<Flipbook, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object p) {
        FuelError err = (FuelError) p;
        // The flipbook is null on every call from here; only the message describes the failure.
        callback.invoke(null, err.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
