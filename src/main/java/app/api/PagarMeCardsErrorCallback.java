package app.api;

import c5.o_2;
import com.caltanor.core.model.PagarMeCard;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Failure handler: reports a null card list together with the error's localized message.
 */
public final class PagarMeCardsErrorCallback extends Lambda implements Function1<o_2, Unit> {
    public final Function2<List<PagarMeCard>, String, Unit> callback;

    @Override
    public final Unit invoke(o_2 it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.invoke(null, it.getLocalizedMessage());
        return Unit.INSTANCE;
    }

    public PagarMeCardsErrorCallback(Function2<? super List<PagarMeCard>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2) callback;
    }
}
