package app.callbacks2;

import kotlin.Unit;
import app.json.JsonEncoder;
import kotlin.jvm.functions.Function3;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.result.Result;

/**
 * Stateless shared instance. The three arguments are only passed to JsonEncoder.checkNotNullParameters,
 * so the response is never acted on.
 */
public final class ThreeArgCallback2 extends Lambda implements Function3 {
    public static final ThreeArgCallback2 INSTANCE = new ThreeArgCallback2();

    public ThreeArgCallback2() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Casts fail with ClassCastException if the arguments are not Request, Response
        // and Result.
        JsonEncoder.checkNotNullParameters((Request) obj, "$noName_0", (Response) obj2, "$noName_1", (Result) obj3, "$noName_2");
        return Unit.INSTANCE;
    }
}
