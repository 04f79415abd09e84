/*
 * Success branch for a request that returns an order: it parses the "order" object of the JSON
 * reply into OrderTotals, copies the totals, delivery tax, order number and id into the shared
 * CurrentOrder singleton, and only then calls the five-argument callback with the HTTP status
 * code, order number and id. Because the singleton is written first, the receiver can read updated
 * state from it.
 */
package app.api;

import android.util.Log;

import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.OrderTotals;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONException;
import org.json.JSONObject;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.json.FuelJson;

public final class OrderTotalsUpdater extends Lambda implements Function1 {
    public final Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit> callback;
    /**
     * Response of the same HTTP exchange; only its status code is used, and it is reported on both
     * the success and the JSON error path.
     */
    public final Response response;

    public OrderTotalsUpdater(Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, Unit> callback,
            Response apiResponseInfo) {
        super(1);
        this.callback = (Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit>) (Function5) callback;
        this.response = apiResponseInfo;
    }

    @Override
    public final Object invoke(Object value) {
        FuelJson it = (FuelJson) value;
        Intrinsics.checkNotNullParameter(it, "it");
        // Only JSONException is caught. It is logged and reported through the callback, while
        // other exceptions propagate.
        try {
            JSONObject responseOrderJson = it.obj().getJSONObject("order");
            OrderTotals.Companion orderTotalsParser = OrderTotals.Companion;
            Intrinsics.checkNotNullExpressionValue(responseOrderJson, "responseOrderJson");
            OrderTotals orderTotals = orderTotalsParser.parse(responseOrderJson);
            CurrentOrder.Companion singletonAccessor = CurrentOrder.Companion;
            boolean isOnlinePayment = false;
            singletonAccessor.getInstance().setTotalPrice(orderTotals.getTotalPrice());
            singletonAccessor.getInstance().setTotalDiscounts(orderTotals.getTotalDiscounts());
            singletonAccessor.getInstance().setServiceTax(orderTotals.getServiceTax());
            PaymentType paymentType = singletonAccessor.getInstance().getPaymentType();
            // A null payment type counts as not online, so the delivery tax then goes through the
            // round-trip check below.
            if (paymentType != null && paymentType.isOnlinePayment()) {
                isOnlinePayment = true;
            }
            // Online: the delivery tax always goes to tax, even when the method has a round-trip
            // value. Offline: if the current method has a non-null round trip, that value is
            // replaced by the delivery tax and tax is left alone; otherwise tax is set. With no
            // delivery method selected, nothing is written.
            if (isOnlinePayment) {
                DeliveryMethod deliveryMethod = singletonAccessor.getInstance().getDeliveryMethod();
                if (deliveryMethod != null) {
                    deliveryMethod.setTax(orderTotals.getDeliveryTax());
                }
            } else {
                DeliveryMethod currentDeliveryMethod = singletonAccessor.getInstance().getDeliveryMethod();
                if ((currentDeliveryMethod == null ? null : currentDeliveryMethod.getRoundTrip()) != null) {
                    DeliveryMethod deliveryMethod2 = singletonAccessor.getInstance().getDeliveryMethod();
                    if (deliveryMethod2 != null) {
                        deliveryMethod2.setRoundTrip(orderTotals.getDeliveryTax());
                    }
                } else {
                    DeliveryMethod deliveryMethod3 = singletonAccessor.getInstance().getDeliveryMethod();
                    if (deliveryMethod3 != null) {
                        deliveryMethod3.setTax(orderTotals.getDeliveryTax());
                    }
                }
            }
            singletonAccessor.getInstance().setOrderNumber(orderTotals.getOrderNumber());
            singletonAccessor.getInstance().setId(orderTotals.getId());
            // The fourth argument, the problem list, is null on both paths in this handler.
            this.callback.invoke(this.response.getStatusCode(), orderTotals.getOrderNumber(), orderTotals.getId(), null, null);
        } catch (JSONException e) {
            String message = e.getMessage();
            Log.e("JSONException", message == null ? "" : message);
            // The status code is still reported, order number and id are null, and a null
            // exception message becomes the empty string.
            this.callback.invoke(this.response.getStatusCode(), null, null, null, message == null ? "" : message);
        }
        return Unit.INSTANCE;
    }
}
