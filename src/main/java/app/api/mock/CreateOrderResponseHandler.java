package app.api.mock;

import com.caltanor.core.model.CartCheckingProblem;
import java.util.List;

/**
 * Starts parsing of an order response body on jf.v_2.a and returns immediately. The callback fires
 * later, from that work.
 */
public final class CreateOrderResponseHandler extends cf.i_2 implements bf.l_2 {

    public final bf.s_2<Integer, String, Integer, List<CartCheckingProblem>, String, re.k_2> callback;
    public final c5.a0 request;

    public CreateOrderResponseHandler(
            bf.s_2<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, re.k_2> callback,
            c5.a0 request) {
        super(1);
        this.callback = (bf.s_2<Integer, String, Integer, List<CartCheckingProblem>, String, re.k_2>) (bf.s_2) callback;
        this.request = request;
    }

    @Override
    public final Object f(Object p1) {
        c5.o_2 it = (c5.o_2) p1;
        g3.b.k(it, "it");
        // Captured here so that an empty body still yields a message. The continuation reads it
        // only in that case.
        String fallbackMessage = it.getLocalizedMessage();
        v8.t0_2.p0(jf.v_2.a, new CreateOrderContinuation(it, fallbackMessage, this.callback, this.request, null));
        return re.k_2.a;
    }
}
