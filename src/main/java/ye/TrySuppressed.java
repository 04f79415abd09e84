package ye;

import xe.b;

public class TrySuppressed extends b {

    /**
     * addSuppressed throws IllegalArgumentException when cause and exception are the same object.
     */
    @Override
    public final void a(Throwable cause, Throwable exception) {
        g3.b.k(cause, "cause");

        g3.b.k(exception, "exception");
        // adding the exception to the suppressed exceptions list
        cause.addSuppressed(exception);

    }

}
