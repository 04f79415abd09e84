package app.callbacks2;

import base.Unit;
import encoding.JsonEncoder;
import functions.Function3;
import http.ApiRequest;
import http.ApiResponseInfo;
import lambdas.Lambda;
import result.ApiResult;

/**
 * Stateless shared instance. The three arguments are only passed to JsonEncoder.checkParameters,
 * so the response is never acted on.
 */
public final class ThreeArgCallback2 extends Lambda implements Function3 {
    public static final ThreeArgCallback2 INSTANCE = new ThreeArgCallback2();

    public ThreeArgCallback2() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Casts fail with ClassCastException if the arguments are not ApiRequest, ApiResponseInfo
        // and ApiResult.
        JsonEncoder.checkParameters((ApiRequest) obj, "$noName_0", (ApiResponseInfo) obj2, "$noName_1", (ApiResult) obj3, "$noName_2");
        return Unit.INSTANCE;
    }
}
