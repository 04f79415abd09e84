package app.checkout3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoneSelectedCheck extends Lambda implements Function0 {
    public final boolean $online3ds;
    public final boolean $isVirtualWallet;

    @Override
    public final Object invoke() {
        // Returns true only when both flags are false. Either online 3DS or a virtual wallet alone
        // makes it false.
        return Boolean.valueOf(!$online3ds && !$isVirtualWallet);
    }

    public NoneSelectedCheck(boolean z, boolean z2) {
        super(0);
        $online3ds = z;
        $isVirtualWallet = z2;
    }
}
