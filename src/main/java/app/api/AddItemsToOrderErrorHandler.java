package app.api;

import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.model.OrderTotals;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import app.helpers.ApiHelpers;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Response;

/* Hands a failed add-items request to a coroutine that parses its error body. */
public final class AddItemsToOrderErrorHandler extends Lambda implements Function1 {

    public final Function4<Integer, OrderTotals, List<CartCheckingProblem>, String, Unit> callback;

    public final Response response;

    public AddItemsToOrderErrorHandler(Function4<? super Integer, ? super OrderTotals, ? super List<CartCheckingProblem>, ? super String, Unit> callback, Response response) {
        super(1);
        this.callback = (Function4<Integer, OrderTotals, List<CartCheckingProblem>, String, Unit>) callback;
        this.response = response;
    }

    @Override
    public final Object invoke(Object p) {
        FuelError error = (FuelError) p;
        // Captured before launching; AddItemsToOrderCoroutine reports this text when the error
        // body is empty.
        String localizedMessage = error.getLocalizedMessage();
        // Parsing runs in a coroutine on Dispatchers.Default, and this method does not wait for it to finish.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, new AddItemsToOrderCoroutine(error, localizedMessage, this.callback, this.response, null));
        return Unit.INSTANCE;
    }
}
