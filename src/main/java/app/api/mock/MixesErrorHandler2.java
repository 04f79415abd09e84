package app.api.mock;

import com.caltanor.core.products.model.Mix;
import java.util.List;

/**
 * On failure, passes se.k_2.t instead of null as the mix list, alongside the response's localized
 * message.
 */
public final class MixesErrorHandler2 extends cf.i_2 implements bf.l_2 {

    public final bf.p<List<Mix>, String, re.k_2> callback;

    public MixesErrorHandler2(bf.p<? super List<Mix>, ? super String, re.k_2> callback) {
        super(1);
        this.callback = (bf.p<List<Mix>, String, re.k_2>) (bf.p) callback;
    }

    @Override
    public final Object f(Object p1) {
        c5.o_2 it = (c5.o_2) p1;
        g3.b.k(it, "it");
        this.callback.d(se.k_2.t, it.getLocalizedMessage());
        return re.k_2.a;
    }
}
