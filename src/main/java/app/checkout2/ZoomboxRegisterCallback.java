/*
 * Turns the zoombox form-options reply into one callback call. On success the callback gets the
 * parsed options and a null error; on failure it gets null options and the error's localized
 * message. Only one of the two lambdas runs for a given Result.
 */
package app.checkout2;

import com.caltanor.core.model.crm.zoombox.ZoomboxRegisterFormOptions;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.json.FuelJson;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;

import app.network.auth.SharedDefaults;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Routes the zoombox form options result: the response read as ZoomboxRegisterFormOptions, or a
 * null options and the error's message.
 */
public final class ZoomboxRegisterCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final Function2<ZoomboxRegisterFormOptions, String, Unit> callback;

    public ZoomboxRegisterCallback(Function2<? super ZoomboxRegisterFormOptions, ? super String, Unit> function2) {
        super(3);
        this.callback = (Function2<ZoomboxRegisterFormOptions, String, Unit>) (Function2) function2;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        ResultKt.success((Result) result, json -> {
            // The top-level JSON object is written back to text and parsed by the shared JSON
            // helper into ZoomboxRegisterFormOptions.
            callback.invoke(SharedDefaults.sharedScope.fromJson(((FuelJson) json).obj().toString(), ZoomboxRegisterFormOptions.class), null);
            return Unit.INSTANCE;
        });
        ResultKt.failure((Result) result, error -> {
            // The failure is reported as the error's localized message text, with no options.
            callback.invoke(null, ((FuelError) error).getLocalizedMessage());
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
