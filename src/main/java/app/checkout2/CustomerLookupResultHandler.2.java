package app.checkout2;

/**
 * Routes a lookup result: errors go to CustomerLookupFailure, responses to CustomerIdParser.
 */
public final class CustomerLookupResultHandler extends cf.i_2 implements bf.q {
    public final bf.q<Boolean, Integer, Boolean, re.k_2> callback;

    public CustomerLookupResultHandler(bf.q<? super Boolean, ? super Integer, ? super Boolean, re.k_2> function3) {
        super(3);
        this.callback = (bf.q<Boolean, Integer, Boolean, re.k_2>) function3;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        c5.w_2 apiRequest = (c5.w_2) obj;
        c5.a0 apiResponseInfo = (c5.a0) obj2;
        j5.a apiResult = (j5.a) obj3;
        g3.b.k(apiRequest, "$noName_0");
        g3.b.k(apiResponseInfo, "$noName_1");
        g3.b.k(apiResult, "result");
        // Both handlers report through the same callback, so it always receives the found flag,
        // the id and the password flag.
        u8.d.I(apiResult, new CustomerLookupFailure(this.callback));
        u8.d.a0(apiResult, new CustomerIdParser(this.callback));
        return re.k_2.a;
    }
}
