/*
 * Parses the "order" object of a JSON response into OrderTotals and copies its totals, order
 * number and id onto the shared CurrentOrder singleton. It then reports the status code, order
 * number and id to a five-argument callback. Where the delivery tax goes depends on the current
 * payment type and the delivery method's round trip. If JSON reading fails, the callback gets the
 * status code and a message, with null in every other slot.
 */
package app.api.mock;

import android.util.Log;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.OrderTotals;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.singletons.CurrentOrder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;

import com.github.kittinunf.fuel.core.Response;

import com.github.kittinunf.fuel.json.FuelJson;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApplyOrderTotals extends Lambda implements Function1 {
    /**
     * Arguments are status code, order number, id, problems list and error message. This class
     * passes null for the problems list in both outcomes.
     */
    public final Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit> $callback;
    /**
     * Its status code is reported on success and on JSON failure alike.
     */
    public final Response $response;

    public ApplyOrderTotals(Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, Unit> callback, Response apiResponseInfo) {
        super(1);
        this.$callback = (Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit>) (Function5) callback;
        this.$response = apiResponseInfo;
    }

    @Override
    public final Object invoke(Object o) {
        FuelJson apiResponse = (FuelJson) o;
        Intrinsics.checkNotNullParameter(apiResponse, "it");
        try {
            // A missing "order" key throws JSONException here, before any CurrentOrder field is
            // written.
            JSONObject responseOrderJson = apiResponse.obj().getJSONObject("order");
            OrderTotals.Companion companion = OrderTotals.Companion;
            Intrinsics.checkNotNullExpressionValue(responseOrderJson, "responseOrderJson");
            OrderTotals parse = companion.parse(responseOrderJson);
            CurrentOrder.Companion currentOrder = CurrentOrder.Companion;
            currentOrder.getInstance().setTotalPrice(parse.getTotalPrice());
            currentOrder.getInstance().setTotalDiscounts(parse.getTotalDiscounts());
            currentOrder.getInstance().setServiceTax(parse.getServiceTax());
            PaymentType paymentType = currentOrder.getInstance().getPaymentType();
            // A null payment type takes the else branch, the same as a non-online payment.
            if (paymentType != null && paymentType.isOnlinePayment()) {
                DeliveryMethod deliveryMethod = currentOrder.getInstance().getDeliveryMethod();
                if (deliveryMethod != null) {
                    deliveryMethod.setTax(parse.getDeliveryTax());
                }
            } else {
                DeliveryMethod deliveryMethod1 = currentOrder.getInstance().getDeliveryMethod();
                // A round trip that is already set is overwritten with the delivery tax. A null
                // round trip, or a null delivery method, falls through to the tax path, which
                // writes nothing when there is no delivery method.
                if ((deliveryMethod1 == null ? null : deliveryMethod1.getRoundTrip()) != null) {
                    DeliveryMethod deliveryMethod2 = currentOrder.getInstance().getDeliveryMethod();
                    if (deliveryMethod2 != null) {
                        deliveryMethod2.setRoundTrip(parse.getDeliveryTax());
                    }
                } else {
                    DeliveryMethod deliveryMethod3 = currentOrder.getInstance().getDeliveryMethod();
                    if (deliveryMethod3 != null) {
                        deliveryMethod3.setTax(parse.getDeliveryTax());
                    }
                }
            }
            currentOrder.getInstance().setOrderNumber(parse.getOrderNumber());
            currentOrder.getInstance().setId(parse.getId());
            // The callback runs only after every CurrentOrder field has been set, so it can read
            // the new totals from the singleton.
            this.$callback.invoke(this.$response.getStatusCode(), parse.getOrderNumber(), parse.getId(), null, null);
        } catch (JSONException e) {
            // On a JSON error, a log line is written and the callback gets the error message.
            String message = e.getMessage();
            Log.e("JSONException", message == null ? "" : message);
            // A null exception message becomes "" in both the log line and the callback.
            this.$callback.invoke(this.$response.getStatusCode(), null, null, null, message == null ? "" : message);
        }
        return Unit.INSTANCE;
    }
}
