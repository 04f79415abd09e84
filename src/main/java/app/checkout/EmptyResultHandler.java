/*
 * Response callback that takes a request, a response and a result. It passes all three with their
 * labels to JsonEncoder.checkNotNullParameters and returns Unit, so the outcome of the call is
 * neither inspected nor stored.
 */
package app.checkout;

import app.json.JsonEncoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

public final class EmptyResultHandler extends Lambda implements Function3 {
    /**
     * Shared singleton, since there is no per-request state to hold.
     */
    public static final EmptyResultHandler instance = new EmptyResultHandler();

    public EmptyResultHandler() {
        super(3);
    }

    @Override
    public Object invoke(Object param1, Object param2, Object param3) {
        Request request = (Request) param1;
        Response response = (Response) param2;
        Result result = (Result) param3;
        JsonEncoder.checkNotNullParameters(request, "$noName_0", response, "$noName_1", result, "$noName_2");
        return Unit.INSTANCE;
    }
}
