package app.checkout3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotAndFlag extends Lambda implements Function0 {
    public final boolean $testMode;
    public final boolean $isRedeUze;

    public NotAndFlag(boolean testMode, boolean isRedeUze) {
        super(0);
        this.$testMode = testMode;
        this.$isRedeUze = isRedeUze;
    }

    @Override
    public final Object invoke() {
        // True only when not in test mode and the company is "rede_uze", using the values captured
        // at construction.
        return !this.$testMode && this.$isRedeUze;
    }
}
