package app.api.mock;

import com.caltanor.core.model.CartCheckingProblem;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

@we.e_2(
        c = "com.caltanor.core.api.mock.MerconnectApiMock$createOrder$1$2$1",
        f = "MerconnectApiMock.kt",
        l = {},
        m = "invokeSuspend"
)
public final class CreateOrderContinuation extends we.g_2 implements bf.p {

    public final c5.o_2 response;
    public final String fallbackMessage;
    public final bf.s_2<Integer, String, Integer, List<CartCheckingProblem>, String, re.k_2> callback;
    public final c5.a0 request;

    public CreateOrderContinuation(c5.o_2 response, String fallbackMessage,
            bf.s_2<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, re.k_2> callback,
            c5.a0 request, ue.d<? super CreateOrderContinuation> completion) {
        super(completion);
        this.response = response;
        this.fallbackMessage = fallbackMessage;
        this.callback = (bf.s_2<Integer, String, Integer, List<CartCheckingProblem>, String, re.k_2>) (bf.s_2) callback;
        this.request = request;
    }

    @Override
    public final Object d(Object p1, Object data) {
        jf.q scope = (jf.q) p1;
        ue.d completion = (ue.d) data;
        return new CreateOrderContinuation(response, fallbackMessage, callback, request, completion).g(re.k_2.a);
    }

    @Override
    public final ue.d<re.k_2> a(Object data, ue.d<?> completion) {
        return (ue.d<re.k_2>) (ue.d) new CreateOrderContinuation(response, fallbackMessage, callback, request, (ue.d) completion);
    }

    @Override
    public final Object g(Object arg) {
        v8.t0_2.P0(arg);

        try {
            final cf.r_2 problems = new cf.r_2();
            byte[] body = response.t.a();
            // An empty body skips JSON parsing. The message falls back to the one captured before
            // launch, and problems stays unassigned.
            boolean isEmpty = (new String(body, if_.a.a)).length() == 0;

            String errorText;

            if (isEmpty) {
                errorText = fallbackMessage;
            } else {
                // The body is decoded again for each JSON object built. A body that is not valid
                // JSON ends up in the catch branch below.
                JSONObject json = new JSONObject(new String(body, if_.a.a));

                errorText = v8.t0_2.a0(json, "message");

                JSONArray problemsJSON = v8.t0_2.Y(new JSONObject(new String(body, if_.a.a)), "problems");
                problems.t = CartCheckingProblem.Companion.parse(problemsJSON);
            }

            jf.c0_2 dispatcher = jf.v_2.a;
            v8.t0_2.p0(lf.i_2.a, new CreateOrderSuccessContinuation(callback, request, problems, errorText, response, null));
        } catch (Exception error) {
            // A parse error reports only the exception's message. Any message or problems from the
            // body are dropped.
            jf.c0_2 dispatcher = jf.v_2.a;
            v8.t0_2.p0(lf.i_2.a, new CreateOrderFailureContinuation(callback, request, error, null));
        }

        return re.k_2.a;
    }
}
