package app.network.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** Error handling for empty token typed requests. */
public final class EmptyTokenRequestHandler extends Lambda implements Function3<c5.w_2, c5.a0, j5.a<Object, ? extends c5.o_2>, Unit> {
    /**
     * Entry callback for typed requests on the secondary token path. The stored request is the one
     * resent after a 401.
     */
    public final c5.w_2 request;
    public final Function3<c5.w_2, c5.a0, j5.a<Object, ? extends c5.o_2>, Unit> handler;
    public final c5.b0_2<Object> deserializer;

    public EmptyTokenRequestHandler(Function3<? super c5.w_2, ? super c5.a0, ? super j5.a<Object, ? extends c5.o_2>, Unit> handler,
                                    c5.w_2 request,
                                    c5.b0_2<Object> deserializer) {
        super(3);

        this.handler = (Function3<c5.w_2, c5.a0, j5.a<Object, ? extends c5.o_2>, Unit>) handler;
        this.request = request;
        this.deserializer = deserializer;
    }

    @Override
    public Unit invoke(c5.w_2 request, c5.a0 response, j5.a<Object, ? extends c5.o_2> result) {
        u8.d.a0(result, new PlainSuccessCallback(handler, request, response, result));
        // The invoke parameter shadows the field, so this.request must be passed as the retry
        // target, not request.
        u8.d.I(result, new EmptyTokenErrorRoutingHandler(handler, request, response, result, this.request, deserializer));

        return Unit.INSTANCE;
    }
}
