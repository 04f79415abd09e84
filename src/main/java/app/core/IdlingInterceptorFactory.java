package app.core;

/**
 * Wraps the next handler in an IdlingResourceInterceptor. The shared instance is registered once
 * in onCreate.
 */
public final class IdlingInterceptorFactory extends cf.i_2 implements bf.l_2 {

    public static final IdlingInterceptorFactory instance = new IdlingInterceptorFactory();

    public IdlingInterceptorFactory() {
        super(1);
    }

    @Override
    public final Object f(Object p1) {
        bf.l_2 next = (bf.l_2) p1;

        g3.b.k(next, "next");
        return new IdlingResourceInterceptor(next);
    }
}
