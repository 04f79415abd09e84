package app.checkout3;

import bf.a;
import cf.i_2;

public final class NoneSelectedCheck extends i_2 implements a {
    public final boolean $online3ds;
    public final boolean $isVirtualWallet;

    @Override
    public final Object a() {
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
