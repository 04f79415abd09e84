/*
 * Fuel response callback that takes the request, the response and the result, and checks only that
 * none is null. It returns Unit without reading them, and it is shared through the single
 * INSTANCE.
 */
package app.callbacks2;

import app.json.JsonEncoder;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

public final class LoggingCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public static final LoggingCallback INSTANCE = new LoggingCallback();

    public LoggingCallback() {
        super(3);
    }

    @Override
    public final Object invoke(Object apiRequest, Object apiResponseInfo, Object apiResult) {
        // Throws if any of the three is null; otherwise the reply is dropped.
        JsonEncoder.checkNotNullParameters((Request) apiRequest, "$noName_0", (Response) apiResponseInfo, "$noName_1", (Result) apiResult, "$noName_2");
        return kotlin.Unit.INSTANCE;
    }
}
