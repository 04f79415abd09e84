package app.api;

/**
 * Both wrapped handlers share one single-String callback, so the callback alone cannot tell which
 * handler called it.
 */
public final class StringResultHandler2 extends cf.i_2 implements bf.q {
    public final bf.l_2<String, re.k_2> $callback;

    public StringResultHandler2(bf.l_2<? super String, re.k_2> function1) {
        super(3);
        this.$callback = (bf.l_2<String, re.k_2>) function1;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        g3.b.k((c5.w_2) obj, "$noName_0");
        g3.b.k((c5.a0) obj2, "$noName_1");
        g3.b.k((j5.a) obj3, "result");
        u8.d.a0((j5.a) obj3, new EmptyStringSuccessCallback(this.$callback));
        u8.d.I((j5.a) obj3, new StringFailureCallback(this.$callback));
        return re.k_2.a;
    }
}
