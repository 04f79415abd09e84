package app.checkout2;

import com.caltanor.core.model.PixInfo;

import org.json.JSONObject;

/**
 * Turns a failed payment request into a message for the callback. Delivery runs through
 * PaymentMessageCoroutine, or through PaymentExceptionCoroutine if reading the error fails.
 */
@we.e_2(c = "com.caltanor.core.utils.helpers.MerconnectPayHelper$Shared$payWithMerconnectPay$1$2$1", f = "MerconnectPayHelper.kt", l = {}, m = "invokeSuspend")
public final class PaymentFailureCoroutine extends we.g_2 implements bf.p {
    public final bf.q<String, PixInfo, String, re.k_2> callback;
    public final c5.o_2 error;

    public PaymentFailureCoroutine(c5.o_2 error, bf.q<? super String, ? super PixInfo, ? super String, re.k_2> callback, ue.d<? super PaymentFailureCoroutine> continuation) {
        super(continuation);
        this.error = error;
        this.callback = (bf.q<String, PixInfo, String, re.k_2>) callback;
    }

    @Override
    public final ue.d<re.k_2> a(Object obj, ue.d<?> continuation) {
        return (ue.d<re.k_2>) (ue.d) new PaymentFailureCoroutine(this.error, this.callback, (ue.d) continuation);
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        return ((PaymentFailureCoroutine) (ue.d) a((jf.q) obj, (ue.d) obj2)).g(re.k_2.a);
    }

    @Override
    public final Object g(Object obj) {
        v8.t0_2.P0(obj);
        try {
            // Prefere o campo "message" do corpo da resposta de erro, se houver corpo
            String localizedMessage = this.error.getLocalizedMessage();
            c5.o_2 apiError = this.error;
            boolean isEmpty = true;
            // An empty error body keeps the exception's own localized message.
            if (new String(apiError.t.a(), if_.a.a).length() != 0) {
                isEmpty = false;
            }
            if (!isEmpty) {
                byte[] body = this.error.t.a();
                // A body that is not JSON, or has no "message" field, throws here. The callback
                // then gets the parse error's message instead of the server's.
                localizedMessage = new JSONObject(new String(body, if_.a.a)).getString("message");
            }
            jf.c0_2 dispatcher = jf.v_2.a;
            jf.n0_2 mainDispatcher = lf.i_2.a;
            bf.q<String, PixInfo, String, re.k_2> onResult = this.callback;
            PaymentMessageCoroutine deliverMessage = new PaymentMessageCoroutine(onResult, localizedMessage, null);
            v8.t0_2.p0(mainDispatcher, deliverMessage);
        } catch (Exception e) {
            jf.c0_2 dispatcher2 = jf.v_2.a;
            jf.n0_2 mainDispatcher2 = lf.i_2.a;
            bf.q<String, PixInfo, String, re.k_2> onResult2 = this.callback;
            PaymentExceptionCoroutine deliverException = new PaymentExceptionCoroutine(onResult2, e, null);
            v8.t0_2.p0(mainDispatcher2, deliverException);
        }
        return re.k_2.a;
    }
}
