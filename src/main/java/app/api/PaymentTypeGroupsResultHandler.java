package app.api;

import com.caltanor.core.model.PaymentTypeGroup;

import java.util.List;

/**
 * The callback takes two lists of payment type groups and a string. Both handlers wrap this one
 * instance.
 */
public final class PaymentTypeGroupsResultHandler extends cf.i_2 implements bf.q {
    public final bf.q<List<PaymentTypeGroup>, List<PaymentTypeGroup>, String, re.k_2> $callback;

    public PaymentTypeGroupsResultHandler(bf.q<? super List<PaymentTypeGroup>, ? super List<PaymentTypeGroup>, ? super String, re.k_2> function3) {
        super(3);
        this.$callback = (bf.q<List<PaymentTypeGroup>, List<PaymentTypeGroup>, String, re.k_2>) (bf.q) function3;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        g3.b.k((c5.w_2) obj, "$noName_0");
        g3.b.k((c5.a0) obj2, "$noName_1");
        g3.b.k((j5.a) obj3, "result");
        u8.d.a0((j5.a) obj3, new PaymentTypeGroupsResponseHandler(this.$callback));
        u8.d.I((j5.a) obj3, new PaymentTypeGroupsErrorHandler(this.$callback));
        return re.k_2.a;
    }
}
