package app.checkout2;

/**
 * Error branch that forwards only the error text.
 */
public final class ErrorMessageHandler2 extends cf.i_2 implements bf.l_2 {
    public final bf.p<String, String, re.k_2> callback;

    public ErrorMessageHandler2(bf.p<? super String, ? super String, re.k_2> function2) {
        super(1);
        this.callback = (bf.p<String, String, re.k_2>) function2;
    }

    @Override
    public final Object f(Object obj) {
        Throwable apiError = (c5.o_2) obj;
        g3.b.k(apiError, "it");
        // Sends a null result and the localized message, which may itself be null.
        this.callback.d(null, apiError.getLocalizedMessage());
        return re.k_2.a;
    }
}
