/*
 * A completion handler with the same body as NoOpResultHandler: it passes its three arguments to
 * JsonEncoder.checkNotNullParameters and returns Unit.
 */
package app.api;

import app.json.JsonEncoder;
import kotlin.jvm.functions.Function3;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.result.Result;
import kotlin.Unit;

public final class NoOpResultHandler2 extends Lambda implements Function3 {
    /**
     * Shared instance; the public constructor does not stop other instances from being made.
     */
    public static final NoOpResultHandler2 INSTANCE = new NoOpResultHandler2();

    public NoOpResultHandler2() {
        super(3);
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        // Each cast throws ClassCastException first if an argument has another type.
        JsonEncoder.checkNotNullParameters((Request) request, "$noName_0", (Response) response, "$noName_1", (Result) result, "$noName_2");
        return Unit.INSTANCE;
    }
}
