package app.network.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** Error handling for authenticated typed requests. */
public final class AuthenticatedRequestHandler extends Lambda implements Function3<c5.w_2, c5.a0, j5.a<Object, ? extends c5.o_2>, Unit> {
	/**
	 * Entry callback for authenticated typed requests. The stored request is the one resent with a
	 * fresh token after a 401.
	 */
	public final c5.w_2 request;
	public final Function3<c5.w_2, c5.a0, j5.a<Object, ? extends c5.o_2>, Unit> handler;
	public final c5.b0_2<Object> deserializer;

	public AuthenticatedRequestHandler(final Function3<? super c5.w_2, ? super c5.a0, ? super j5.a<Object, ? extends c5.o_2>, Unit> handler,
									   final c5.w_2 request,
									   final c5.b0_2<Object> deserializer) {
		super(3);

		this.handler = (Function3<c5.w_2, c5.a0, j5.a<Object, ? extends c5.o_2>, Unit>) handler;
		this.request = request;
		this.deserializer = deserializer;
	}

	@Override
	public Unit invoke(final c5.w_2 request,
					   final c5.a0 response,
					   final j5.a<Object, ? extends c5.o_2> result) {
		u8.d.a0(result, new SuccessCallback(handler, request, response, result));
		// The invoke parameter shadows the field, so this.request must be passed as the retry
		// target, not request.
		u8.d.I(result, new ErrorRoutingHandler(handler, request, response, result, this.request, deserializer));

		return Unit.INSTANCE;
	}
}
