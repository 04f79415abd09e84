package app.api.mock;

import com.caltanor.core.model.CartCheckingProblem;
import java.util.List;

@we.e_2(
        c = "com.caltanor.core.api.mock.MerconnectApiMock$createOrder$1$2$1$2",
        f = "MerconnectApiMock.kt",
        l = {},
        m = "invokeSuspend"
)
public final class CreateOrderFailureContinuation extends we.g_2 implements bf.p {

    public final bf.s_2<Integer, String, Integer, List<CartCheckingProblem>, String, re.k_2> callback;
    public final c5.a0 request;
    public final Exception error;

    public CreateOrderFailureContinuation(
            bf.s_2<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, re.k_2> callback,
            c5.a0 request, Exception error, ue.d<? super CreateOrderFailureContinuation> completion) {
        super(completion);
        this.callback = (bf.s_2<Integer, String, Integer, List<CartCheckingProblem>, String, re.k_2>) (bf.s_2) callback;
        this.request = request;
        this.error = error;
    }

    @Override
    public final Object d(Object p1, Object data) {
        jf.q scope = (jf.q) p1;
        ue.d completion = (ue.d) data;
        // Builds a fresh copy bound to the given completion and runs it at once. The scope
        // argument is unused.
        return new CreateOrderFailureContinuation(callback, request, error, completion).g(re.k_2.a);
    }

    @Override
    public final ue.d<re.k_2> a(Object data, ue.d<?> completion) {
        return (ue.d<re.k_2>) (ue.d) new CreateOrderFailureContinuation(callback, request, error, (ue.d) completion);
    }

    @Override
    public final Object g(Object p1) {
        v8.t0_2.P0(p1);
        callback.g(new Integer(request.b_3), null, null, null, error.getLocalizedMessage());
        return re.k_2.a;
    }
}
