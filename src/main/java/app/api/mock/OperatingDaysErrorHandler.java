package app.api.mock;

import com.caltanor.core.model.OperatingDay;
import java.util.List;

/**
 * On failure, reports a null day list with the localized message. Only the success handler
 * delivers a non-null list.
 */
public final class OperatingDaysErrorHandler extends cf.i_2 implements bf.l_2 {

    public final bf.p<List<OperatingDay>, String, re.k_2> callback;

    public OperatingDaysErrorHandler(bf.p<? super List<OperatingDay>, ? super String, re.k_2> callback) {
        super(1);
        this.callback = (bf.p<List<OperatingDay>, String, re.k_2>) (bf.p) callback;
    }

    @Override
    public final Object f(Object p1) {
        c5.o_2 it = (c5.o_2) p1;
        g3.b.k(it, "it");
        this.callback.d(null, it.getLocalizedMessage());
        return re.k_2.a;
    }
}
