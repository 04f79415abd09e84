/*
 * Handles the offers response by reading only the Result in its third argument; success goes to
 * OffersJsonHandler and failure to OffersErrorHandler.
 */
package app.checkout2;

import com.caltanor.core.model.crm.OfferCRMPropz;

import java.util.List;

import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;

public final class OffersResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function2<List<OfferCRMPropz>, String, kotlin.Unit> $callback;

    public OffersResultHandler(kotlin.jvm.functions.Function2<? super List<OfferCRMPropz>, ? super String, kotlin.Unit> function2) {
        super(3);
        this.$callback = (kotlin.jvm.functions.Function2<List<OfferCRMPropz>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) function2;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Result result = (Result) o2;
        // Both branches call the same two-argument callback: with the offers and a null error on
        // success, or with a null list and a message on failure.
        ResultKt.success(result, new OffersJsonHandler(this.$callback));
        ResultKt.failure(result, new OffersErrorHandler(this.$callback));
        return kotlin.Unit.INSTANCE;
    }
}
