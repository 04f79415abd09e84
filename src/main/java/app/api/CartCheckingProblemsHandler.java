/*
 * Handles a JSON response for a cart check by calling the (problems, message) callback with both
 * arguments null; the response body itself is never read.
 */
package app.api;

import com.github.kittinunf.fuel.json.FuelJson;
import com.caltanor.core.model.CartCheckingProblem;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CartCheckingProblemsHandler extends Lambda implements Function1 {
    public final Function2<List<CartCheckingProblem>, String, Unit> $callback;

    public CartCheckingProblemsHandler(Function2<? super List<CartCheckingProblem>, ? super String, Unit> $callback) {
        super(1);
        this.$callback = (Function2<List<CartCheckingProblem>, String, Unit>) (Function2) $callback;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((FuelJson)p1);
        return Unit.INSTANCE;
    }

    public final void invoke(FuelJson it) {
        // The null check is the only use of the JSON, so a null response throws before the
        // callback runs.
        Intrinsics.checkNotNullParameter(it, "it");
        List problems = null;
        // A null list with a null message is the only pair this path sends.
        this.$callback.invoke(problems, null);
    }
}
