package app.checkout2;

import com.caltanor.core.model.PixInfo;

/**
 * Delivers a failure message as the callback's third argument, with null URL and null Pix info.
 * Those nulls tell the receiver the payment did not produce a link.
 */
@we.e_2(c = "com.caltanor.core.utils.helpers.MerconnectPayHelper$Shared$payWithMerconnectPay$1$2$1$1", f = "MerconnectPayHelper.kt", l = {}, m = "invokeSuspend")
public final class PaymentMessageCoroutine extends we.g_2 implements bf.p {
    public final bf.q<String, PixInfo, String, re.k_2> callback;
    public final String message;

    public PaymentMessageCoroutine(bf.q<? super String, ? super PixInfo, ? super String, re.k_2> callback, String message, ue.d<? super PaymentMessageCoroutine> continuation) {
        super(continuation);
        this.callback = (bf.q<String, PixInfo, String, re.k_2>) callback;
        this.message = message;
    }

    @Override
    public final ue.d<re.k_2> a(Object obj, ue.d<?> continuation) {
        return (ue.d<re.k_2>) (ue.d) new PaymentMessageCoroutine(this.callback, this.message, (ue.d) continuation);
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        return ((PaymentMessageCoroutine) (ue.d) a((jf.q) obj, (ue.d) obj2)).g(re.k_2.a);
    }

    @Override
    public final Object g(Object obj) {
        v8.t0_2.P0(obj);
        this.callback.c(null, null, this.message);
        return re.k_2.a;
    }
}
