/*
 * Failure branch for the combined top-and-middle request. It turns a FuelError into a callback
 * that carries no lists and only the error's localized message, then returns Unit as the Function1
 * contract requires.
 */
package app.checkout;

import com.caltanor.core.model.impulse.ImpulseRecommendation;

import java.util.List;
import com.github.kittinunf.fuel.core.FuelError;

public final class ImpulseErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function4<List<ImpulseRecommendation>, List<ImpulseRecommendation>, List<String>, String, kotlin.Unit> callback;

    @Override
    public final Object invoke(Object object) {
        FuelError error = (FuelError) object;
        // The argument order is top recommendations, middle recommendations, impression URLs, then
        // message; getLocalizedMessage may itself return null.
        callback.invoke(null, null, null, error.getLocalizedMessage());
        return kotlin.Unit.INSTANCE;
    }

    public ImpulseErrorHandler(kotlin.jvm.functions.Function4<? super List<ImpulseRecommendation>, ? super List<ImpulseRecommendation>, ? super List<String>, ? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function4<List<ImpulseRecommendation>, List<ImpulseRecommendation>, List<String>, String, kotlin.Unit>) (kotlin.jvm.functions.Function4) callback;
    }
}
