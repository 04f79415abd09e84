package app.api.mock;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import bf.Function1;
import bf.Function2;
import cf.Lambda;
import c5.ApiError;
import g3.Intrinsics;
import re.Unit;

/**
 * Mixes error handler. The callback gets se.k_2.t in the list position, never null, plus the
 * error's localized message as the error string.
 */
public final class MixesFallbackHandler extends Lambda implements Function1<ApiError, Unit> {
    public final Function2<List<Mix>, String, Unit> callback;

    public MixesFallbackHandler(Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Unit invoke(ApiError error) {
        Intrinsics.checkNotNullParameter(error, "it");
        this.callback.invoke(se.k_2.t, error.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
