/*
 * Stateless Function3 for a request, response and result. It only checks that all three are
 * non-null and returns Unit, so callers can use it where the reply does not matter.
 */
package app.callbacks2;

import app.json.JsonEncoder;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

public final class ThreeArgCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {

    public static final ThreeArgCallback instance = new ThreeArgCallback();

    public ThreeArgCallback() {
        super(3);
    }


    @Override
    public Object invoke(Object request, Object response, Object result) {
        JsonEncoder.checkNotNullParameters((Request) request, "$noName_0", (Response) response, "$noName_1", (Result) result, "$noName_2");
        return kotlin.Unit.INSTANCE;
    }
}
