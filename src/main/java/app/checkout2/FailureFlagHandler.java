package app.checkout2;

/**
 * Error branch for requests reported as a string and a flag.
 */
public final class FailureFlagHandler extends cf.i_2 implements bf.l_2 {
    public final bf.p<String, Boolean, re.k_2> callback;

    public FailureFlagHandler(bf.p<? super String, ? super Boolean, re.k_2> function2) {
        super(1);
        this.callback = (bf.p<String, Boolean, re.k_2>) function2;
    }

    @Override
    public final Object f(Object obj) {
        g3.b.k((c5.o_2) obj, "it");
        // Every error is reported as an empty string with false; the error itself is not
        // forwarded.
        this.callback.d("", Boolean.FALSE);
        return re.k_2.a;
    }
}
