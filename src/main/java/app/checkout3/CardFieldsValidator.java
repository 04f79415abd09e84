/*
 * Shared stateless callback taking a Fuel Request, Response and Result. It passes all three to
 * JsonEncoder.checkNotNullParameters and otherwise ignores them.
 */
package app.checkout3;

import app.json.JsonEncoder;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

public final class CardFieldsValidator extends Lambda implements Function3 {
    public static final CardFieldsValidator INSTANCE = new CardFieldsValidator();

    public CardFieldsValidator() {
        super(3);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // No other work is done with the three values, and the callback always returns Unit.
        JsonEncoder.checkNotNullParameters((Request) o, "$noName_0", (Response) o1, "$noName_1", (Result) o2, "$noName_2");
        return Unit.INSTANCE;
    }
}
