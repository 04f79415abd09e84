/*
 * Success branch for a capture-up request: the already parsed CaptureUpResponse goes straight to
 * the callback with null in the error slot, the reverse of the error handler's null response.
 */
package app.api;

import com.caltanor.core.api.responses.CaptureUpResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CaptureUpSuccessHandler extends Lambda implements Function1 {
    public final Function2<CaptureUpResponse, String, Unit> callback;

    public CaptureUpSuccessHandler(Function2<? super CaptureUpResponse, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<CaptureUpResponse, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object value) {
        CaptureUpResponse it = (CaptureUpResponse) value;
        Intrinsics.checkNotNullParameter(it, "it");
        // No parsing happens here; the response object is handed on as it arrived.
        this.callback.invoke(it, null);
        return Unit.INSTANCE;
    }
}
