package app.home.ui;

import http.ApiRequest;
import http.ApiResponseInfo;
import json.JsonEncoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import results.ApiResult;

/**
 * Singleton completion callback for the tracking URL request sent on a drop under category -5. It
 * returns Unit without acting on the response.
 */
public final class ImpulseTrackingF extends Lambda implements Function3 {
    public static final ImpulseTrackingF INSTANCE = new ImpulseTrackingF();

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        JsonEncoder.validateArguments((ApiRequest) object, "$noName_0", (ApiResponseInfo) object2, "$noName_1", (ApiResult) object3, "$noName_2");
        return Unit.INSTANCE;
    }

    public ImpulseTrackingF() {
        super(3);
    }
}
