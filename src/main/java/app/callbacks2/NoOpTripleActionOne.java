package app.callbacks2;

import kotlin.jvm.functions.Function3;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;
import kotlin.jvm.internal.Lambda;
import app.json.JsonEncoder;
import kotlin.Unit;
import com.github.kittinunf.result.Result;

/**
 * Shared instance whose invoke takes three arguments and returns a fixed value. The casts fail
 * on arguments of another type.
 */
public final class NoOpTripleActionOne extends Lambda implements Function3 {

    public static final NoOpTripleActionOne INSTANCE = new NoOpTripleActionOne();

    public NoOpTripleActionOne() {
        super(3);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        JsonEncoder.checkNotNullParameters((Request) first, "$noName_0", (Response) second, "$noName_1", (Result) third, "$noName_2");
        return Unit.INSTANCE;
    }
}
