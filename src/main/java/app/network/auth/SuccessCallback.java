package app.network.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** Success callback for typed requests. */
public final class SuccessCallback extends Lambda implements Function1<Object, Unit> {
	/**
	 * Ignores the value it is given and forwards the whole result, so the handler tells success
	 * from failure by inspecting the result.
	 */
	public final c5.w_2 request;
	public final c5.a0 response;
	public final j5.a<Object, c5.o_2> result;
	public final Function3<c5.w_2, c5.a0, j5.a<Object, ? extends c5.o_2>, Unit> handler;

	public SuccessCallback(final Function3<? super c5.w_2, ? super c5.a0, ? super j5.a<Object, ? extends c5.o_2>, Unit> handler,
						   final c5.w_2 request,
						   final c5.a0 response,
						   final j5.a<Object, ? extends c5.o_2> result) {
		super(1);

		// The cast through raw Function3 only changes the static type. Generics are erased, so
		// nothing is checked at runtime.
		this.handler = (Function3<c5.w_2, c5.a0, j5.a<Object, ? extends c5.o_2>, Unit>) (Function3) handler;
		this.request = request;
		this.response = response;
		this.result = (j5.a<Object, c5.o_2>) result;
	}

	@Override
	public Unit invoke(Object in) {
		handler.invoke(request, response, result);
		return Unit.INSTANCE;
	}
}
