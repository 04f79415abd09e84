package app.checkout2;

/**
 * Routes a result into the string-and-flag callback shape.
 */
public final class StringFlagResultHandler extends cf.i_2 implements bf.q {
    public final bf.p<String, Boolean, re.k_2> callback;

    public StringFlagResultHandler(bf.p<? super String, ? super Boolean, re.k_2> function2) {
        super(3);
        this.callback = (bf.p<String, Boolean, re.k_2>) function2;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        c5.w_2 apiRequest = (c5.w_2) obj;
        c5.a0 apiResponseInfo = (c5.a0) obj2;
        j5.a apiResult = (j5.a) obj3;
        g3.b.k(apiRequest, "$noName_0");
        g3.b.k(apiResponseInfo, "$noName_1");
        g3.b.k(apiResult, "result");
        // Success sends apiResponse.a with true and failure sends an empty string with false, so
        // consumers must check the flag before the text.
        u8.d.a0(apiResult, new JsonStringHandler(this.callback));
        u8.d.I(apiResult, new FailureFlagHandler(this.callback));
        return re.k_2.a;
    }
}
