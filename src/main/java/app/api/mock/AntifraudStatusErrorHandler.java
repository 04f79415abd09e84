package app.api.mock;

import bf.Function1;
import bf.Function3;
import c5.o_2;
import cf.Lambda;
import com.caltanor.core.enums.AntifraudStatus;
import g3.Intrinsics;
import re.Unit;

/**
 * Error branch for the antifraud lookup. The status and order status are null, and the message
 * goes in the third argument.
 */
public final class AntifraudStatusErrorHandler extends Lambda implements Function1 {
    public final Function3<AntifraudStatus, String, String, Unit> callback;

    public AntifraudStatusErrorHandler(Function3<? super AntifraudStatus, ? super String, ? super String, Unit> function3) {
        super(1);
        this.callback = (Function3<AntifraudStatus, String, String, Unit>) function3;
    }

    @Override
    public final Object invoke(Object obj) {
        o_2 apiError = (o_2) obj;
        Intrinsics.k(apiError, "it");
        callback.invoke(null, null, apiError.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
