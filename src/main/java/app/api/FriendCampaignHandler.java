/*
 * Adapts a request, response and result completion to a callback taking a FriendCampaignInfo and a
 * String. Request and response are only checked for null; the result chooses between a parsing
 * wrapper and an error wrapper, both sharing the callback.
 */
package app.api;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.model.FriendCampaignInfo;
import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import com.github.kittinunf.result.ResultKt;

public final class FriendCampaignHandler extends Lambda implements Function3 {
    /**
     * Stored as passed and handed to both wrappers; a null value is not rejected here.
     */
    public final Function2<FriendCampaignInfo, String, Unit> $callback;

    public FriendCampaignHandler(Function2<? super FriendCampaignInfo, ? super String, Unit> callback) {
        super(3);
        this.$callback = (Function2<FriendCampaignInfo, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        // Wrong argument types throw ClassCastException before the null checks.
        Request apiRequest = (Request) request;
        Response apiResponseInfo = (Response) response;
        Result apiResult = (Result) result;
        Intrinsics.checkNotNullParameter(apiRequest, "$noName_0");
        Intrinsics.checkNotNullParameter(apiResponseInfo, "$noName_1");
        Intrinsics.checkNotNullParameter(apiResult, "result");
        // A Result is either a success or a failure, so only one of the two wrappers is invoked.
        ResultKt.success(apiResult, new FriendCampaignParser(this.$callback));
        ResultKt.failure(apiResult, new FriendCampaignErrorHandler(this.$callback));
        return Unit.INSTANCE;
    }
}
