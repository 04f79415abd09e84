package app.callbacks2;

import a7.JsonEncoder;
import c5.ApiRequest;
import c5.ApiResponseInfo;
import j5.ApiResult;

/**
 * Stateless shared instance used as the completion callback for sent requests. It only logs the
 * request, the response info and the result.
 */
public final class LoggingCallback extends cf.i_2 implements bf.q {
    public static final LoggingCallback INSTANCE = new LoggingCallback();

    public LoggingCallback() {
        super(3);
    }

    @Override
    public final Object c(Object apiRequest, Object apiResponseInfo, Object apiResult) {
        JsonEncoder.log((ApiRequest) apiRequest, "$noName_0", (ApiResponseInfo) apiResponseInfo, "$noName_1", (ApiResult) apiResult, "$noName_2");
        return re.k_2.a;
    }
}
