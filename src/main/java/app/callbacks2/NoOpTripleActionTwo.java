package app.callbacks2;

import kotlin.jvm.functions.Function3;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;
import kotlin.jvm.internal.Lambda;
import app.json.JsonEncoder;
import kotlin.Unit;
import com.github.kittinunf.result.Result;

/**
 * Shared instance whose invoke takes three arguments and returns a fixed value. Wrongly typed
 * arguments fail the casts.
 */
public final class NoOpTripleActionTwo extends Lambda implements Function3 {

    public static final NoOpTripleActionTwo INSTANCE = new NoOpTripleActionTwo();

    public NoOpTripleActionTwo() {
        super(3);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        JsonEncoder.checkNotNullParameters((Request) first, "$noName_0", (Response) second, "$noName_1", (Result) third, "$noName_2");
        return Unit.INSTANCE;
    }
}
