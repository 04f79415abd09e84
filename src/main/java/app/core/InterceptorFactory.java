/*
 * Fuel request interceptor factory registered in CoreApplication.onCreate; for each next step it
 * builds a UserAgentInterceptor holding the application, which supplies the app name resource.
 */
package app.core;

public final class InterceptorFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final CoreApplication app;

    public InterceptorFactory(CoreApplication app) {
        super(1);
        this.app = app;
    }

    @Override
    public final Object invoke(Object p1) {
        kotlin.jvm.functions.Function1 next = (kotlin.jvm.functions.Function1) p1;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(next, "next");
        return new UserAgentInterceptor(app, next);
    }
}
