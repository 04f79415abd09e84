package app.api;

/**
 * The callback takes two integers and two strings. DeliverySlotHandler and
 * DeliverySlotErrorHandler share it.
 */
public final class IntIntStringResultHandler extends cf.i_2 implements bf.q {
    public final bf.r_2<Integer, Integer, String, String, re.k_2> $callback;

    public IntIntStringResultHandler(bf.r_2<? super Integer, ? super Integer, ? super String, ? super String, re.k_2> function4) {
        super(3);
        this.$callback = (bf.r_2<Integer, Integer, String, String, re.k_2>) function4;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        g3.b.k((c5.w_2) obj, "$noName_0");
        g3.b.k((c5.a0) obj2, "$noName_1");
        g3.b.k((j5.a) obj3, "result");
        u8.d.a0((j5.a) obj3, new DeliverySlotHandler(this.$callback));
        u8.d.I((j5.a) obj3, new DeliverySlotErrorHandler(this.$callback));
        return re.k_2.a;
    }
}
