/*
 * Background coroutine body for a failed order request: it decodes the raw HTTP error body,
 * extracts a message and a list of cart problems, then launches a second coroutine on the main
 * dispatcher to deliver them. CreateOrderLauncher starts it; create and invoke build a fresh
 * instance with the same captured values and run invokeSuspend once. If parsing throws, delivery
 * goes to CreateOrderErrorContinuation instead of CreateOrderSuccessContinuation.
 */
package app.api;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Response;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.caltanor.core.model.CartCheckingProblem;

import java.util.List;

import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.helpers.ApiHelpers;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import org.json.JSONArray;
import org.json.JSONObject;

@DebugMetadata(c = "com.caltanor.core.api.service.MerconnectApiService$createOrder$1$2$1", f = "MerconnectApiService.kt", l = {}, m = "invokeSuspend")
public final class CreateOrderContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Five-argument result callback taking status code, two values that are null on this path,
    // cart problems and message.
    public final Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit> $callback;
    public final FuelError $error;
    // Fallback text, the error's localized message, used when the body is empty.
    public final String $errorMessage;
    // Source of the status code passed to the callback.
    public final Response $response;

    public CreateOrderContinuation(FuelError error, String errorMessage, Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, Unit> callback, Response response, Continuation<? super CreateOrderContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.$error = error;
        this.$errorMessage = errorMessage;
        this.$callback = (Function5<Integer, String, Integer, List<CartCheckingProblem>, String, Unit>) (Function5) callback;
        this.$response = response;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Copies every captured value into a new instance bound to the given continuation; the
        // value argument is not used.
        return (Continuation<Unit>) (Continuation) new CreateOrderContinuation(this.$error, this.$errorMessage, this.$callback, this.$response, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return invoke((CoroutineScope) scope, (Continuation) continuation);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((CreateOrderContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String message;
        // Rethrows if the coroutine was resumed with a failure instead of running the body.
        ResultKt.throwOnFailure(result);
        try {
            // Shared with the delivery coroutine; its element stays null when the body is empty,
            // so the callback then gets a null problem list.
            ObjectRef objectRef = new ObjectRef();
            byte[] body = this.$error.getResponse().getData();
            // A zero-length body takes the fallback message and skips JSON parsing, which would
            // otherwise throw on empty input.
            if (new String(body, Charsets.UTF_8).length() == 0) {
                message = this.$errorMessage;
            } else {
                // The body is decoded as UTF-8 and parsed as a JSON object once for each field;
                // text that is not a JSON object throws and is routed to the catch branch.
                message = ApiHelpers.getString(new JSONObject(new String(body, Charsets.UTF_8)), "message");
                JSONArray problemsJson = ApiHelpers.getJsonArray(new JSONObject(new String(body, Charsets.UTF_8)), "problems");
                CartCheckingProblem.Companion cartCheckingProblemParser = CartCheckingProblem.Companion;
                objectRef.element = cartCheckingProblemParser.parseList(problemsJson);
            }
            // The callback runs in a separate coroutine launched on kotlinx.coroutines.Dispatchers.getMain(). A null message is
            // replaced there by the error's localized message.
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new CreateOrderSuccessContinuation(this.$callback, this.$response, objectRef, message, this.$error, null));
        } catch (Exception exception) {
            // Any exception in the try block, such as malformed JSON, still reaches the callback,
            // but with the exception's message and no problem list.
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new CreateOrderErrorContinuation(this.$callback, this.$response, exception, null));
        }
        // Returns at once; the callback runs later in the launched coroutine, not in this one.
        return Unit.INSTANCE;
    }
}
