package app.checkout3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoneSelectedCheck extends Lambda implements Function0 {
    public final boolean $testMode;
    public final boolean $isRedeUze;

    @Override
    public final Object invoke() {
        // Returns true only when both flags are false. Either test mode or the "rede_uze" company
        // alone makes it false.
        return Boolean.valueOf(!$testMode && !$isRedeUze);
    }

    public NoneSelectedCheck(boolean testMode, boolean isRedeUze) {
        super(0);
        $testMode = testMode;
        $isRedeUze = isRedeUze;
    }
}
