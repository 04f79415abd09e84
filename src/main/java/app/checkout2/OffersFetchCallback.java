/*
 * Response callback for the offers request sent by CrmOffersRepository. It checks the three Fuel
 * arguments for null, then routes a successful body to OffersParser and an error to
 * OffersErrorHandler2. Both report to the same offers callback.
 */
package app.checkout2;

import com.caltanor.core.model.crm.OfferCRM;

import java.util.List;

import app.crm.CrmOfferCallback;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;

public final class OffersFetchCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function3<List<OfferCRM>, CrmOfferCallback, String, kotlin.Unit> callback;

    public OffersFetchCallback(kotlin.jvm.functions.Function3<? super List<OfferCRM>, ? super CrmOfferCallback, ? super String, kotlin.Unit> function3) {
        super(3);
        this.callback = (kotlin.jvm.functions.Function3<List<OfferCRM>, CrmOfferCallback, String, kotlin.Unit>) (kotlin.jvm.functions.Function3) function3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Request apiRequest = (Request) obj;
        Response apiResponseInfo = (Response) obj2;
        Result apiResult = (Result) obj3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiRequest, "$noName_0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiResponseInfo, "$noName_1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiResult, "result");
        // Only the registration that matches the Result's state runs. Success is registered first
        // here, the reverse of the customer lookup handler, and this order does not change which
        // branch runs.
        ResultKt.success(apiResult, new OffersParser(this.callback));
        ResultKt.failure(apiResult, new OffersErrorHandler2(this.callback));
        return kotlin.Unit.INSTANCE;
    }
}
