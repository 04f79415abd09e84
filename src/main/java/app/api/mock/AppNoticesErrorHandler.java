package app.api.mock;

import com.caltanor.core.model.AppNotices;
import java.util.List;

/**
 * On failure, reports a null notice list with the response's localized message, so callers must
 * accept a null list.
 */
public final class AppNoticesErrorHandler extends cf.i_2 implements bf.l_2 {

    public final bf.p<List<AppNotices>, String, re.k_2> callback;

    public AppNoticesErrorHandler(bf.p<? super List<AppNotices>, ? super String, re.k_2> callback) {
        super(1);
        this.callback = (bf.p<List<AppNotices>, String, re.k_2>) (bf.p) callback;
    }

    @Override
    public final Object f(Object p1) {
        c5.o_2 it = (c5.o_2) p1;
        g3.b.k(it, "it");
        this.callback.d(null, it.getLocalizedMessage());
        return re.k_2.a;
    }
}
