package app.core;

/**
 * Wraps each next handler in a UserAgentInterceptor bound to the application.
 */
public final class InterceptorFactory extends cf.i_2 implements bf.l_2 {

    public final CoreApplication app;

    public InterceptorFactory(CoreApplication app) {
        super(1);
        this.app = app;
    }

    @Override
    public final Object f(Object p1) {
        bf.l_2 next = (bf.l_2) p1;

        g3.b.k(next, "next");
        return new UserAgentInterceptor(app, next);
    }
}
