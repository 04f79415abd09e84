/*
 * Kotlin platform implementation whose addSuppressed checks both throwables for null and then
 * delegates to the cause's own Throwable.addSuppressed, which rejects adding a throwable to
 * itself.
 */
package ye;

import kotlin.internal.PlatformImplementations;

public class TrySuppressed extends PlatformImplementations {

    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cause, "cause");

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exception, "exception");
        // adding the exception to the suppressed exceptions list
        cause.addSuppressed(exception);

    }

}
