/*
 * Reply handler passed by TransactionTracker. invoke casts its request, response and result, runs
 * them through JsonEncoder.checkNotNullParameters and returns Unit without reading anything from
 * the purchase event's reply.
 */
package app.checkout;

import app.json.JsonEncoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

public final class TransactionCallback extends Lambda implements Function3 {
    /**
     * One shared instance, since the handler holds no fields.
     */
    public static final TransactionCallback instance = new TransactionCallback();

    public TransactionCallback() {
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
