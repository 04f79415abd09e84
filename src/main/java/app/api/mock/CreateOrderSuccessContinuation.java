package app.api.mock;

import com.caltanor.core.model.CartCheckingProblem;
import java.util.List;

@we.e_2(
        c = "com.caltanor.core.api.mock.MerconnectApiMock$createOrder$1$2$1$1",
        f = "MerconnectApiMock.kt",
        l = {},
        m = "invokeSuspend"
)
public final class CreateOrderSuccessContinuation extends we.g_2 implements bf.p {

    public final bf.s_2<Integer, String, Integer, List<CartCheckingProblem>, String, re.k_2> callback;
    public final c5.a0 request;
    public final cf.r_2<List<CartCheckingProblem>> problems;
    public final String message;
    public final c5.o_2 response;

    public CreateOrderSuccessContinuation(
            bf.s_2<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, re.k_2> callback,
            c5.a0 request, cf.r_2<List<CartCheckingProblem>> problems, String message, c5.o_2 response,
            ue.d<? super CreateOrderSuccessContinuation> completion) {
        super(completion);
        this.callback = (bf.s_2<Integer, String, Integer, List<CartCheckingProblem>, String, re.k_2>) (bf.s_2) callback;
        this.request = request;
        this.problems = problems;
        this.message = message;
        this.response = response;
    }

    @Override
    public final Object d(Object p1, Object data) {
        jf.q scope = (jf.q) p1;
        ue.d completion = (ue.d) data;
        return new CreateOrderSuccessContinuation(callback, request, problems, message, response, completion).g(re.k_2.a);
    }

    @Override
    public final ue.d<re.k_2> a(Object data, ue.d<?> completion) {
        return (ue.d<re.k_2>) (ue.d) new CreateOrderSuccessContinuation(callback, request, problems, message, response, (ue.d) completion);
    }

    @Override
    public final Object g(Object arg) {
        v8.t0_2.P0(arg);
        // A null message from the body falls back to the response's localized message. For an
        // empty body the message was already that same text, so both paths give it.
        callback.g(new Integer(request.b_3), null, null, problems.t, message != null ? message : response.getLocalizedMessage());
        return re.k_2.a;
    }
}
