package app.network.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** Error handling for send requests. */
public final class RequestResultHandler extends Lambda implements Function3<c5.w_2, c5.a0, j5.a<g5.a, ? extends c5.o_2>, Unit> {
	/**
	 * Wraps a send handler. The stored request is kept apart from the one passed to invoke, and
	 * only the error wrapper receives it.
	 */
	public final c5.w_2 request;
    public final Function3<c5.w_2, c5.a0, j5.a<g5.a, ? extends c5.o_2>, Unit> handler;

    public RequestResultHandler(final Function3<? super c5.w_2, ? super c5.a0, ? super j5.a<g5.a, ? extends c5.o_2>, Unit> handler,
								final c5.w_2 request) {
        super(3);

        this.handler = (Function3<c5.w_2, c5.a0, j5.a<g5.a, ? extends c5.o_2>, Unit>) (Function3) handler;
		this.request = request;
    }

    @Override
    public Unit invoke(c5.w_2 request, c5.a0 response, j5.a<g5.a, ? extends c5.o_2> result) {
        u8.d.a0(result, new ResponseSuccessCallback(handler, request, response, result));
        // The invoke parameter shadows the field, so this.request must be passed explicitly as the
        // extra argument.
        u8.d.I(result, new ResponseErrorRoutingHandler(handler,  request, response, result, this.request));

        return Unit.INSTANCE;
    }
}
