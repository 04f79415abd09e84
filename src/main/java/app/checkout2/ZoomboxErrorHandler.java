/*
 * Converts a Fuel error into a null customer and the response status code as a decimal string, for
 * the same two-slot customer callback.
 */
package app.checkout2;

import com.caltanor.core.model.crm.CustomerCRMZoombox;
import com.github.kittinunf.fuel.core.FuelError;

public final class ZoomboxErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2<CustomerCRMZoombox, String, kotlin.Unit> callback;

    public ZoomboxErrorHandler(kotlin.jvm.functions.Function2<? super CustomerCRMZoombox, ? super String, kotlin.Unit> function2) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<CustomerCRMZoombox, String, kotlin.Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelError apiError = (FuelError) obj;
        // The status code is the only failure detail passed on; a response with status 500, for
        // example, reaches the callback as (null, "500").
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiError, "it");
        // Passes a null customer and apiError.getResponse().getStatusCode() converted to text as the message.
        this.callback.invoke(null, String.valueOf(apiError.getResponse().getStatusCode()));
        return kotlin.Unit.INSTANCE;
    }
}
