/*
 * Parses the body of a failed order request off the main thread, then hands the outcome to the
 * main dispatcher. CreateOrderResponseHandler launches it with the FuelError and a fallback
 * message. invokeSuspend decodes the body and reads a message and a problem list from it. It then
 * launches CreateOrderSuccessContinuation with those values, or CreateOrderFailureContinuation
 * with the exception if decoding or parsing throws. The callback and request are only passed
 * through to those continuations.
 */
package app.api.mock;

import com.caltanor.core.model.CartCheckingProblem;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Response;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.caltanor.core.api.mock.MerconnectApiMock$createOrder$1$2$1",
        f = "MerconnectApiMock.kt",
        l = {},
        m = "invokeSuspend"
)
public final class CreateOrderContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    // Holds the FuelError, whose getResponse() supplies the body bytes; the Response that is
    // passed on to the callback is request.
    public final FuelError response;
    public final String fallbackMessage;
    public final kotlin.jvm.functions.Function5<Integer, String, Integer, List<CartCheckingProblem>, String, kotlin.Unit> callback;
    public final Response request;

    public CreateOrderContinuation(FuelError response, String fallbackMessage,
            kotlin.jvm.functions.Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, kotlin.Unit> callback,
            Response request, kotlin.coroutines.Continuation<? super CreateOrderContinuation> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.response = response;
        this.fallbackMessage = fallbackMessage;
        this.callback = (kotlin.jvm.functions.Function5<Integer, String, Integer, List<CartCheckingProblem>, String, kotlin.Unit>) (kotlin.jvm.functions.Function5) callback;
        this.request = request;
    }

    // Runs the body at once on a fresh copy bound to the given completion; the scope is not used.
    @Override
    public final Object invoke(Object p1, Object data) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) data;
        return new CreateOrderContinuation(response, fallbackMessage, callback, request, completion).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object data, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new CreateOrderContinuation(response, fallbackMessage, callback, request, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        kotlin.ResultKt.throwOnFailure(arg);

        try {
            // Its element stays null on the empty-body branch, so the callback then gets a null
            // problem list; the success continuation reads it by reference when it runs.
            final kotlin.jvm.internal.Ref.ObjectRef problems = new kotlin.jvm.internal.Ref.ObjectRef();
            byte[] body = response.getResponse().getData();
            // Decoding as UTF-8 and checking for length 0 keeps an empty body away from
            // JSONObject, which throws on empty text.
            boolean isEmpty = (new String(body, kotlin.text.Charsets.UTF_8)).length() == 0;

            String errorText;

            if (isEmpty) {
                errorText = fallbackMessage;
            } else {
                JSONObject json = new JSONObject(new String(body, kotlin.text.Charsets.UTF_8));

                errorText = app.helpers.ApiHelpers.getString(json, "message");

                // Example: a body {"message":"m","problems":[]} gives errorText "m" and passes the
                // empty array to parseList.
                JSONArray problemsJSON = app.helpers.ApiHelpers.getJsonArray(new JSONObject(new String(body, kotlin.text.Charsets.UTF_8)), "problems");
                problems.element = CartCheckingProblem.Companion.parseList(problemsJSON);
            }

            kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            // Both outcomes reach the callback on the main dispatcher, not on the Default thread
            // doing this parsing.
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new CreateOrderSuccessContinuation(callback, request, problems, errorText, response, null));
        } catch (Exception error) {
            kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new CreateOrderFailureContinuation(callback, request, error, null));
        }

        return kotlin.Unit.INSTANCE;
    }
}
