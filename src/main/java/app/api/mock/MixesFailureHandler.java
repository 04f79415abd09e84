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
 * Failure handler for mixes. The callback receives se.k_2.t as the list, not null, together with
 * the error's localized message.
 */
public final class MixesFailureHandler extends Lambda implements Function1<ApiError, Unit> {
    public final Function2<List<Mix>, String, Unit> callback;

    public MixesFailureHandler(Function2<? super List<Mix>, ? super String, Unit> callback) {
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
