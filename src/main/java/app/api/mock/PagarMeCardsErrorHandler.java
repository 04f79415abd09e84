package app.api.mock;

import com.caltanor.core.model.PagarMeCard;
import java.util.List;

/**
 * On failure, reports a null card list with the response's localized message. Here the list is
 * null, not se.k_2.t.
 */
public final class PagarMeCardsErrorHandler extends cf.i_2 implements bf.l_2 {

    public final bf.p<List<PagarMeCard>, String, re.k_2> callback;

    public PagarMeCardsErrorHandler(bf.p<? super List<PagarMeCard>, ? super String, re.k_2> callback) {
        super(1);
        this.callback = (bf.p<List<PagarMeCard>, String, re.k_2>) (bf.p) callback;
    }

    @Override
    public final Object f(Object p1) {
        c5.o_2 it = (c5.o_2) p1;
        g3.b.k(it, "it");
        this.callback.d(null, it.getLocalizedMessage());
        return re.k_2.a;
    }
}
