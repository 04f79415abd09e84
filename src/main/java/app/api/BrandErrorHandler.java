/*
 * Turns a failed brand request into a callback call with no brand and the error's localized
 * message.
 */
package app.api;

import com.caltanor.core.model.brand.Brand;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;

public final class BrandErrorHandler extends Lambda implements Function1 {

    public final Function2<Brand, String, Unit> callback;

    public BrandErrorHandler(Function2<? super Brand, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<Brand, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object p) {
        FuelError err = (FuelError) p;
        // The brand is always null on this path; only the message carries the failure.
        callback.invoke(null, err.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
