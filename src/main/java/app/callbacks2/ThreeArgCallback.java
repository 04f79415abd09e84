package app.callbacks2;

import app.util.JsonEncoder;

public final class ThreeArgCallback extends cf.i_2 implements bf.q {

    /**
     * Shared instance. Invoking it only passes its three arguments to
     * JsonEncoder.checkNotNullParameters.
     */
    public static final ThreeArgCallback instance = new ThreeArgCallback();

    public ThreeArgCallback() {
        super(3);
    }


    @Override
    public Object c(Object request, Object response, Object result) {
        JsonEncoder.checkNotNullParameters((c5.w_2) request, "$noName_0", (c5.a0) response, "$noName_1", (j5.a) result, "$noName_2");
        return re.k_2.a;
    }
}
