/*
 * Builds Fuel request interceptors: given the next step of the chain, it returns an
 * IdlingResourceInterceptor that wraps it. CoreApplication.onCreate registers its one shared
 * instance.
 */
package app.core;

public final class IdlingInterceptorFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final IdlingInterceptorFactory instance = new IdlingInterceptorFactory();

    public IdlingInterceptorFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        kotlin.jvm.functions.Function1 next = (kotlin.jvm.functions.Function1) p1;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(next, "next");
        return new IdlingResourceInterceptor(next);
    }
}
