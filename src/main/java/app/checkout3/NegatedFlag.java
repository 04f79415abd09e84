/*
 * Supplies the inverse of the boolean captured at construction, each time it is invoked.
 */
package app.checkout3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NegatedFlag extends Lambda implements Function0 {
    public final boolean $isRequired;

    public NegatedFlag(boolean z) {
        super(0);
        this.$isRequired = z;
    }

    @Override
    public final Object invoke() {
        // Example: built with true, it always returns false.
        return !this.$isRequired;
    }
}
