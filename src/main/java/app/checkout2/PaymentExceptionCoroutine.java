package app.checkout2;

import com.caltanor.core.model.PixInfo;

/**
 * Same callback shape as PaymentMessageCoroutine, but the message comes from the exception, e.g. a
 * JSON parse error on the error body.
 */
@we.e_2(c = "com.caltanor.core.utils.helpers.MerconnectPayHelper$Shared$payWithMerconnectPay$1$2$1$2", f = "MerconnectPayHelper.kt", l = {}, m = "invokeSuspend")
public final class PaymentExceptionCoroutine extends we.g_2 implements bf.p {
    public final bf.q<String, PixInfo, String, re.k_2> callback;
    public final Exception exception;

    public PaymentExceptionCoroutine(bf.q<? super String, ? super PixInfo, ? super String, re.k_2> callback, Exception exception, ue.d<? super PaymentExceptionCoroutine> continuation) {
        super(continuation);
        this.callback = (bf.q<String, PixInfo, String, re.k_2>) callback;
        this.exception = exception;
    }

    @Override
    public final ue.d<re.k_2> a(Object obj, ue.d<?> continuation) {
        return (ue.d<re.k_2>) (ue.d) new PaymentExceptionCoroutine(this.callback, this.exception, (ue.d) continuation);
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        return ((PaymentExceptionCoroutine) (ue.d) a((jf.q) obj, (ue.d) obj2)).g(re.k_2.a);
    }

    @Override
    public final Object g(Object obj) {
        v8.t0_2.P0(obj);
        this.callback.c(null, null, this.exception.getLocalizedMessage());
        return re.k_2.a;
    }
}
