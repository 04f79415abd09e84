/*
 * Turns a failed add-items request into one callback result. AddItemsToOrderErrorHandler launches
 * this step on Dispatchers.Default, passing the error's localized message as the fallback. The
 * step reads the error response body, then launches AddItemsToOrderSuccess on Dispatchers.Main, or
 * AddItemsToOrderFailure if reading or parsing throws. Both report the stored response's status
 * code and null order totals.
 */
package app.api;

import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.model.OrderTotals;

import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Ref;

import org.json.JSONArray;
import org.json.JSONObject;

import app.helpers.ApiHelpers;
import kotlin.ResultKt;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Response;

/**
 * Coroutine step that parses the error body of an add-items call, then launches a second coroutine
 * on kotlinx.coroutines.Dispatchers.getMain() to deliver the result.
 */
@DebugMetadata(
    c = "com.caltanor.core.api.service.MerconnectApiService$addItensToOrder$1$2$1",
    f = "MerconnectApiService.kt",
    l = {},
    m = "invokeSuspend")
public final class AddItemsToOrderCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    // Failed request whose response data is the body that gets parsed.
    public final FuelError error;

    // Message used when the error body is empty.
    public final String fallbackMessage;

    public final Function4<Integer, OrderTotals, List<CartCheckingProblem>, String, Unit> callback;

    // Supplies the reported status code; the body comes from the error's own response instead.
    public final Response response;

    public AddItemsToOrderCoroutine(FuelError error, String str, Function4<? super Integer, ? super OrderTotals, ? super List<CartCheckingProblem>, ? super String, Unit> callback, Response response, Continuation<? super AddItemsToOrderCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.error = error;
        this.fallbackMessage = str;
        this.callback = (Function4<Integer, OrderTotals, List<CartCheckingProblem>, String, Unit>) callback;
        this.response = response;
    }

    /* Reads the message and the cart problems from the error body and reports them;
       if that fails, reports the exception's message instead. */
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result before any parsing starts.
        ResultKt.throwOnFailure(obj);
        try {
            // The element stays null unless the body is parsed, so an empty body reports null
            // problems.
            Ref.ObjectRef<List<CartCheckingProblem>> problemList = new Ref.ObjectRef<>();
            byte[] body = this.error.getResponse().getData();
            String message;
            // A zero-length body takes the fallback message and skips JSON parsing entirely.
            if (new String(body, StandardCharsets.UTF_8).length() == 0) {
                message = this.fallbackMessage;
            } else {
                // For a body like {"message":"Out of stock","problems":[]}, the message becomes
                // that text and the problems array is parsed; malformed JSON throws into the
                // catch.
                JSONObject messageJSON = new JSONObject(new String(body, StandardCharsets.UTF_8));
                message = ApiHelpers.getString(messageJSON, "message");
                JSONArray problemJSON = ApiHelpers.getJsonArray(new JSONObject(new String(body, StandardCharsets.UTF_8)), "problems");
                problemList.element = CartCheckingProblem.Companion.parseList(problemJSON);
            }
            kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            // Delivery runs in a new main-thread coroutine, so this method returns before the
            // callback fires.
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new AddItemsToOrderSuccess(this.callback, this.response, problemList, message, this.error, null));
            return Unit.INSTANCE;
        } catch (Exception exception) {
            kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            // Any read or parse exception reports the exception's message instead of the server's.
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new AddItemsToOrderFailure(this.callback, this.response, exception, null));
            return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Builds a fresh instance with the same captured values, bound to the completion
        // continuation.
        return (Continuation<Unit>) (Continuation) new AddItemsToOrderCoroutine(this.error, this.fallbackMessage, this.callback, this.response, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Creates a fresh instance and runs its body immediately with Unit as the resume value.
        return ((AddItemsToOrderCoroutine) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
