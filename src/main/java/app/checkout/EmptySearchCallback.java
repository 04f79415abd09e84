package app.checkout;

import app.common.JsonEncoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Shared, stateless response handler. It passes request, response and result to JsonEncoder.log
 * and does nothing else.
 */
public final class EmptySearchCallback extends Lambda implements Function3 {
    public static final EmptySearchCallback instance = new EmptySearchCallback();

    public EmptySearchCallback() {
        super(3);
    }

    @Override
    public Object invoke(Object param1, Object param2, Object param3) {
        c5.w_2 request = (c5.w_2) param1;
        c5.a0 response = (c5.a0) param2;
        j5.a result = (j5.a) param3;
        JsonEncoder.log(request, "$noName_0", response, "$noName_1", result, "$noName_2");
        return Unit.INSTANCE;
    }
}
