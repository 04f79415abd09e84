/*
 * Shared condition that reads the dirty flag of the CartManager singleton when invoked.
 */
package app.checkout3;

import app.state.CartManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotSignedInCheck extends Lambda implements Function0 {
    public static final NotSignedInCheck INSTANCE = new NotSignedInCheck();

    public NotSignedInCheck() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Returns true exactly when dirty is false. The flag is read fresh on each call, not
        // captured.
        return !CartManager.Companion.getInstance().dirty;
    }
}
