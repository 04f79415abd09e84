package app.checkout2;

/**
 * Sends failures to errorHandler as their localized message and successes as null, so null there
 * signals success.
 */
public final class AuthResultHandler extends cf.i_2 implements bf.q {
    public final bf.l_2<String, re.k_2> errorHandler;

    public AuthResultHandler(bf.l_2<? super String, re.k_2> function1) {
        super(3);
        this.errorHandler = (bf.l_2<String, re.k_2>) function1;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        c5.w_2 apiRequest = (c5.w_2) obj;
        c5.a0 apiResponseInfo = (c5.a0) obj2;
        j5.a apiResult = (j5.a) obj3;
        g3.b.k(apiRequest, "$noName_0");
        g3.b.k(apiResponseInfo, "$noName_1");
        g3.b.k(apiResult, "result");
        u8.d.I(apiResult, new ErrorMessageForwarder(this.errorHandler));
        u8.d.a0(apiResult, new NullMessageForwarder(this.errorHandler));
        return re.k_2.a;
    }
}
