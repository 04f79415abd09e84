/*
 * Runs the background step of the cart price check for a 406 reply. It decodes the failed response
 * body as UTF-8 JSON, reads its "problems" array into CartCheckingProblem objects and hands the
 * list to a second coroutine on the Main dispatcher, which calls the callback. Parsing therefore
 * stays off the main thread while the callback runs on it. invoke builds a fresh copy through
 * create, bound to the given continuation, and runs that copy's body once.
 */
package app.api;

import com.github.kittinunf.fuel.core.FuelError;
import com.caltanor.core.model.CartCheckingProblem;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import org.json.JSONArray;
import org.json.JSONObject;
import app.helpers.ApiHelpers;
import kotlin.ResultKt;

@DebugMetadata(c = "com.caltanor.core.api.service.MerconnectApiService$peformCartPricesCheck$1$2$1", f = "MerconnectApiService.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class CartPricesCheckCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final FuelError $fuelError;
    public final Function2<List<CartCheckingProblem>, String, Unit> $callback;

    public CartPricesCheckCoroutine(FuelError $fuelError, Function2<? super List<CartCheckingProblem>, ? super String, Unit> $callback, Continuation<? super CartPricesCheckCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$fuelError = $fuelError;
        this.$callback = (Function2<List<CartCheckingProblem>, String, Unit>) (Function2) $callback;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            // Rethrows if the coroutine was resumed with a failure, before any parsing starts.
            ResultKt.throwOnFailure($result);
            // Throws if the body is not a JSON object or has no "problems" array; the error leaves
            // the coroutine through rethrow and the callback is not called.
            JSONArray problemsJson = new JSONObject(new String(this.$fuelError.getResponse().getData(), Charsets.UTF_8)).getJSONArray("problems");
            List<CartCheckingProblem> problems = CartCheckingProblem.Companion.parseList(problemsJson);
            // Launched in GlobalScope on the Main dispatcher so the callback runs on the main
            // thread, while this body stays on the dispatcher it was started with.
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new CartPricesCheckResultCoroutine(this.$callback, problems, null));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CartPricesCheckCoroutine(this.$fuelError, this.$callback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((CartPricesCheckCoroutine) (Object) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
