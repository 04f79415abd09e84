package app.callbacks2;

import bf.q;
import c5.a0;
import c5.w_2;
import cf.i_2;
import encoding.JsonEncoder;
import re.k_2;

/**
 * Shared instance whose c takes three arguments and returns a fixed value. The casts fail on
 * arguments of another type.
 */
public final class NoOpTripleActionOne extends i_2 implements q {

    public static final NoOpTripleActionOne INSTANCE = new NoOpTripleActionOne();

    public NoOpTripleActionOne() {
        super(3);
    }

    @Override
    public final Object c(Object first, Object second, Object third) {
        JsonEncoder.checkNotNullParameters((w_2) first, "$noName_0", (a0) second, "$noName_1", (j5.a) third, "$noName_2");
        return k_2.a;
    }
}
