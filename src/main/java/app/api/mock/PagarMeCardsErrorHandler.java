/*
 * Failure counterpart of CardsResponseHandler: the success side calls the callback with the parsed
 * cards and a null message, and this side with a null list and the error's message.
 */
package app.api.mock;

import com.caltanor.core.model.PagarMeCard;
import java.util.List;
import com.github.kittinunf.fuel.core.FuelError;

/**
 * On failure, reports a null card list with the response's localized message. Here the list is
 * null, not EmptyList.
 */
public final class PagarMeCardsErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final kotlin.jvm.functions.Function2<List<PagarMeCard>, String, kotlin.Unit> callback;

    public PagarMeCardsErrorHandler(kotlin.jvm.functions.Function2<? super List<PagarMeCard>, ? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<List<PagarMeCard>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) callback;
    }

    @Override
    public final Object invoke(Object p1) {
        FuelError it = (FuelError) p1;
        // A null error throws before the callback.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The callback is called exactly once per failure, on the thread that runs invoke.
        this.callback.invoke(null, it.getLocalizedMessage());
        return kotlin.Unit.INSTANCE;
    }
}
