/*
 * Sends the massive-promotions reply to one of two handlers that share a single callback taking an
 * OfferCRMPropz list and an error string. ResultKt.success runs only on a successful Result and
 * ResultKt.failure only on a failed one. So for each reply exactly one handler reports, and the
 * callback hears either items or an error.
 */
package app.checkout2;

import com.caltanor.core.model.crm.OfferCRMPropz;

import java.util.List;

import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;

/**
 * Routes the massive-promotions result: the items go to OfferItemsParser, errors to OfferListErrorHandler.
 */
public final class MassivePromotionsResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function2<List<OfferCRMPropz>, String, kotlin.Unit> callback;

    public MassivePromotionsResultHandler(kotlin.jvm.functions.Function2<? super List<OfferCRMPropz>, ? super String, kotlin.Unit> function2) {
        super(3);
        // The double cast drops the wildcard bounds, so the same callback instance can be handed
        // to both handlers.
        this.callback = (kotlin.jvm.functions.Function2<List<OfferCRMPropz>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) function2;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        ResultKt.success((Result) result, new OfferItemsParser(this.callback));
        ResultKt.failure((Result) result, new OfferListErrorHandler(this.callback));
        return kotlin.Unit.INSTANCE;
    }
}
