package app.api;

/**
 * ChatIdJsonParser and IntegerCodeErrorForwarder both report through the same Integer-and-String
 * callback.
 */
public final class IntStringResultHandler extends cf.i_2 implements bf.q {
    public final bf.p<Integer, String, re.k_2> $callback;

    public IntStringResultHandler(bf.p<? super Integer, ? super String, re.k_2> function2) {
        super(3);
        this.$callback = (bf.p<Integer, String, re.k_2>) function2;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        g3.b.k((c5.w_2) obj, "$noName_0");
        g3.b.k((c5.a0) obj2, "$noName_1");
        g3.b.k((j5.a) obj3, "result");
        u8.d.a0((j5.a) obj3, new ChatIdJsonParser(this.$callback));
        u8.d.I((j5.a) obj3, new IntegerCodeErrorForwarder(this.$callback));
        return re.k_2.a;
    }
}
