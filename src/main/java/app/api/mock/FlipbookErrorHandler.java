package app.api.mock;

import bf.Function1;
import bf.Function2;
import c5.o_2;
import cf.Lambda;
import com.caltanor.core.model.Flipbook;
import g3.Intrinsics;
import re.Unit;

/**
 * Error branch for a single flipbook. The callback gets a null Flipbook and the error's localized
 * message.
 */
public final class FlipbookErrorHandler extends Lambda implements Function1 {
    public final Function2<Flipbook, String, Unit> callback;

    public FlipbookErrorHandler(Function2<? super Flipbook, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<Flipbook, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        o_2 apiError = (o_2) obj;
        Intrinsics.k(apiError, "it");
        callback.invoke(null, apiError.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
