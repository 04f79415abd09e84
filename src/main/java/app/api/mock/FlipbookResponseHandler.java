package app.api.mock;

import bf.Function1;
import bf.Function2;
import cf.Lambda;
import com.caltanor.core.model.Flipbook;
import g3.Intrinsics;
import re.Unit;

/**
 * Parses the whole response body as a single Flipbook and passes it with a null error. Nothing is
 * caught here.
 */
public final class FlipbookResponseHandler extends Lambda implements Function1 {
    public final Function2<Flipbook, String, Unit> callback;

    public FlipbookResponseHandler(Function2<? super Flipbook, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<Flipbook, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        g5.a apiResponse = (g5.a) obj;
        Intrinsics.k(apiResponse, "it");
        Flipbook flipbook = Flipbook.Companion.fromJson(apiResponse.b());
        callback.invoke(flipbook, null);
        return Unit.INSTANCE;
    }
}
