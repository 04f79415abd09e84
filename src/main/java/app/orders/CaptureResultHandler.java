/*
 * Callback for the capture request that OrderDetailViewModel starts lazily. On success it
 * publishes the CaptureUpResponse into the view model's capture live data. When an error message
 * arrives or the body is null, it only logs the message and leaves the live data unchanged.
 */
package app.orders;

import android.util.Log;

import com.caltanor.core.api.responses.CaptureUpResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CaptureResultHandler extends Lambda implements Function2 {
    public final OrderDetailViewModel viewModel;
    public CaptureResultHandler(OrderDetailViewModel orderDetailViewModel) {
        super(2);
        this.viewModel = orderDetailViewModel;
    }

    @Override
    public final Object invoke(Object response, Object message) {
        CaptureUpResponse data = (CaptureUpResponse) response;
        String error = (String) message;

        // Either failure signal is enough to skip publishing, so observers never receive a null
        // capture from this handler.
        if (error != null || data == null) {
            Log.i("Erro", String.valueOf(error));
            return Unit.INSTANCE;
        }
        this.viewModel.getCapture().setValue(data);

        return Unit.INSTANCE;
    }
}
