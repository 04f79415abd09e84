package app.api;

import com.caltanor.core.model.Market;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Response;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.json.JSONObject;

/**
 * Failure callback of the markets lookup: no markets, and the server's "message" from the error
 * body when it sent one (for example an unknown postal code), else the error's own message.
 */
public final class MarketsErrorHandler extends Lambda implements kotlin.jvm.functions.Function1 {
    public final Response $response;
    public final Function2<List<Market>, String, Unit> $callback;

    public MarketsErrorHandler(Response response, Function2<? super List<Market>, ? super String, Unit> callback) {
        super(1);
        this.$response = response;
        this.$callback = (Function2<List<Market>, String, Unit>) callback;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((FuelError) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(FuelError it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String message = it.getLocalizedMessage();
        try {
            String serverMessage = new JSONObject(new String(this.$response.getData(), "UTF-8")).optString("message");
            if (serverMessage.length() != 0) {
                message = serverMessage;
            }
        } catch (Exception e) {
            // Not a JSON body: the error's own message stands.
        }
        this.$callback.invoke(null, message);
    }
}
