package app.checkout2;

public final class NullResultForwarder extends cf.i_2 implements bf.l_2 {
    public final bf.l_2<String, re.k_2> $callback;

    public NullResultForwarder(bf.l_2<? super String, re.k_2> function1) {
        super(1);
        this.$callback = (bf.l_2<String, re.k_2>) function1;
    }

    /**
     * The argument is ignored. The callback always receives null.
     */
    @Override
    public final Object f(Object o) {
        this.$callback.f(null);
        return re.k_2.a;
    }
}
