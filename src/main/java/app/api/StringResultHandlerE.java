package app.api;

/**
 * BlankSuccessHandler and ErrorTextHandler share one String callback, so both outcomes arrive
 * through the same parameter.
 */
public final class StringResultHandlerE extends cf.i_2 implements bf.q {
    public final bf.l_2<String, re.k_2> $callback;

    public StringResultHandlerE(bf.l_2<? super String, re.k_2> function1) {
        super(3);
        this.$callback = (bf.l_2<String, re.k_2>) function1;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        g3.b.k((c5.w_2) obj, "$noName_0");
        g3.b.k((c5.a0) obj2, "$noName_1");
        g3.b.k((j5.a) obj3, "result");
        u8.d.a0((j5.a) obj3, new BlankSuccessHandler(this.$callback));
        u8.d.I((j5.a) obj3, new ErrorTextHandler(this.$callback));
        return re.k_2.a;
    }
}
