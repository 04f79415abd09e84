package app.api;

import com.caltanor.core.model.PaymentType;

import java.util.List;

/**
 * PaymentTypesResponseHandler and PaymentTypesErrorHandler wrap the same list-and-String callback.
 */
public final class PaymentTypesResultHandler extends cf.i_2 implements bf.q {
    public final bf.p<List<PaymentType>, String, re.k_2> $callback;

    public PaymentTypesResultHandler(bf.p<? super List<PaymentType>, ? super String, re.k_2> function2) {
        super(3);
        this.$callback = (bf.p<List<PaymentType>, String, re.k_2>) (bf.p) function2;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        g3.b.k((c5.w_2) obj, "$noName_0");
        g3.b.k((c5.a0) obj2, "$noName_1");
        g3.b.k((j5.a) obj3, "result");
        u8.d.a0((j5.a) obj3, new PaymentTypesResponseHandler(this.$callback));
        u8.d.I((j5.a) obj3, new PaymentTypesErrorHandler(this.$callback));
        return re.k_2.a;
    }
}
