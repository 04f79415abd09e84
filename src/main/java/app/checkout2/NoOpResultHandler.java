/*
 * Stateless response handler that only checks its three arguments and discards the outcome of the
 * request.
 */
package app.checkout2;

import app.json.JsonEncoder;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

public final class NoOpResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    /**
     * It holds no state, so one shared instance serves every caller.
     */
    public static final NoOpResultHandler INSTANCE = new NoOpResultHandler();

    public NoOpResultHandler() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only passes the three arguments to JsonEncoder.checkNotNullParameters and returns.
        JsonEncoder.checkNotNullParameters((Request) obj, "$noName_0", (Response) obj2, "$noName_1", (Result) obj3, "$noName_2");
        // No callback is held, so neither outcome of the request reaches any caller through this
        // handler.
        return kotlin.Unit.INSTANCE;
    }
}
