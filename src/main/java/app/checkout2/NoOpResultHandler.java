package app.checkout2;

import a7.k6_2;

/**
 * Shared instance for requests whose outcome is not reported to anyone.
 */
public final class NoOpResultHandler extends cf.i_2 implements bf.q {
    public static final NoOpResultHandler INSTANCE = new NoOpResultHandler();

    public NoOpResultHandler() {
        super(3);
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        // Only passes the three arguments to k6_2.q and returns.
        k6_2.q((c5.w_2) obj, "$noName_0", (c5.a0) obj2, "$noName_1", (j5.a) obj3, "$noName_2");
        return re.k_2.a;
    }
}
