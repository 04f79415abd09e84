package app.api;

import a7.k6_2;
import bf.q;
import c5.a0;
import c5.w_2;
import cf.i_2;
import j5.a;
import re.k_2;

public final class NoOpResultHandler extends i_2 implements q {
    /**
     * Shared instance; the class has no fields, so one object can serve every caller.
     */
    public static final NoOpResultHandler INSTANCE = new NoOpResultHandler();

    public NoOpResultHandler() {
        super(3);
    }

    @Override // bf.q
    public final Object c(Object request, Object response, Object result) {
        k6_2.q((w_2) request, "$noName_0", (a0) response, "$noName_1", (a) result, "$noName_2");
        return k_2.a;
    }
}
