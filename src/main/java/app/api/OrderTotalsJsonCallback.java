/*
 * Success side of an order-totals request: the "order" object in the response is parsed into
 * OrderTotals and passed to a four-argument callback together with the HTTP status code of the
 * stored Response. A JSONException is reported through the same callback with null totals and its
 * message; any other exception escapes invoke unchanged. The problems list argument is null on
 * both paths.
 */
package app.api;

import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.model.OrderTotals;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.json.FuelJson;

public final class OrderTotalsJsonCallback extends Lambda implements Function1 {
    public final Function4<Integer, OrderTotals, List<CartCheckingProblem>, String, Unit> callback;

    /**
     * Held so its getStatusCode() value can go along with the totals. Each instance is therefore
     * tied to a single response.
     */
    public final Response response;

    public OrderTotalsJsonCallback(
            Function4<? super Integer, ? super OrderTotals, ? super List<CartCheckingProblem>, ? super String, Unit> callback,
            Response response) {
        super(1);
        this.callback = (Function4<Integer, OrderTotals, List<CartCheckingProblem>, String, Unit>) (Function4) callback;
        this.response = response;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            FuelJson it = (FuelJson) o;
            Intrinsics.checkNotNullParameter(it, "it");
            // A missing "order" object throws JSONException here, and its message goes to the
            // callback.
            JSONObject responseOrderJson = it.obj().getJSONObject("order");
            OrderTotals.Companion companion = OrderTotals.Companion;
            Intrinsics.checkNotNullExpressionValue(responseOrderJson, "responseOrderJson");
            OrderTotals totals = companion.parse(responseOrderJson);
            this.callback.invoke(this.response.getStatusCode(), totals, null, null);
            return Unit.INSTANCE;
        } catch (org.json.JSONException e) {
            // A message-less exception still yields a non-null error string because null becomes
            // "", so the error argument is non-null only on this branch, and the status code is
            // sent here too.
            this.callback.invoke(this.response.getStatusCode(), null, null, e.getMessage() == null ? "" : e.getMessage());
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Anything other than a JSONException, such as a ClassCastException from the argument
            // cast, is rethrown here.
            throw rethrowUnchecked(thrown);
        }
    }

    // Lets checked exceptions such as JSONException escape invoke unchanged
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
