/*
 * Failure branch for string callbacks such as the login token: the error is discarded and the
 * callback gets null, so null must be read as a failure.
 */
package app.checkout2;

public final class NullResultForwarder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> $callback;

    public NullResultForwarder(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> function1) {
        super(1);
        this.$callback = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) function1;
    }

    @Override
    public final Object invoke(Object o) {
        this.$callback.invoke(null);
        return kotlin.Unit.INSTANCE;
    }
}
