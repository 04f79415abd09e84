package app.api.mock;

import java.util.List;

/**
 * On failure, passes se.k_2.t rather than null as the name list, together with the localized
 * message.
 */
public final class UserNamesErrorHandler extends cf.i_2 implements bf.l_2 {

    public final bf.p<List<String>, String, re.k_2> callback;

    public UserNamesErrorHandler(bf.p<? super List<String>, ? super String, re.k_2> callback) {
        super(1);
        this.callback = (bf.p<List<String>, String, re.k_2>) (bf.p) callback;
    }

    @Override
    public final Object f(Object p1) {
        c5.o_2 it = (c5.o_2) p1;
        g3.b.k(it, "it");
        this.callback.d(se.k_2.t, it.getLocalizedMessage());
        return re.k_2.a;
    }
}
