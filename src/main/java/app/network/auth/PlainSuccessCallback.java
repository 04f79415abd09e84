package app.network.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** Success callback for typed requests. */
public final class PlainSuccessCallback extends Lambda implements Function1<Object, Unit> {
    /**
     * Same as SuccessCallback. It ignores its argument and passes the whole result on, so the
     * handler inspects success or failure itself.
     */
    public final c5.w_2 request;
    public final c5.a0 response;
    public final j5.a<Object, c5.o_2> result;
    public final Function3<c5.w_2, c5.a0, j5.a<Object, ? extends c5.o_2>, Unit> handler;

    public PlainSuccessCallback(Function3<? super c5.w_2, ? super c5.a0, ? super j5.a<Object, ? extends c5.o_2>, Unit> handler,
                                c5.w_2 request,
                                c5.a0 response,
                                j5.a<Object, ? extends c5.o_2> result) {
        super(1);

        this.handler = (Function3<c5.w_2, c5.a0, j5.a<Object, ? extends c5.o_2>, Unit>) (Function3) handler;
        this.request = request;
        this.response = response;
        this.result = (j5.a<Object, c5.o_2>) result;
    }

    @Override
    public Unit invoke(Object o) {
        // handler runs synchronously here, and nothing else is done for this outcome.
        handler.invoke(request, response, result);
        return Unit.INSTANCE;
    }
}
