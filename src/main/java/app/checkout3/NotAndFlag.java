package app.checkout3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotAndFlag extends Lambda implements Function0 {
    public final boolean $isChecked;
    public final boolean $isEnabled;

    public NotAndFlag(boolean isChecked, boolean isEnabled) {
        super(0);
        this.$isChecked = isChecked;
        this.$isEnabled = isEnabled;
    }

    @Override
    public final Object invoke() {
        // True only when unchecked and enabled, using the values captured at construction.
        return !this.$isChecked && this.$isEnabled;
    }
}
