/*
 * Success callback used by EmptyTokenRequestHandler: it discards the decoded value and forwards
 * the stored request, response and whole Result to the caller's handler, leaving the idling
 * counter untouched.
 */
package app.network.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

/** Success callback for typed requests. */
public final class PlainSuccessCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Request request;
    public final Response response;
    public final Result<Object, FuelError> result;
    public final Function3<Request, Response, Result<Object, ? extends FuelError>, Unit> handler;

    public PlainSuccessCallback(Function3<? super Request, ? super Response, ? super Result<Object, ? extends FuelError>, Unit> handler,
                                Request request,
                                Response response,
                                Result<Object, ? extends FuelError> result) {
        super(1);

        this.handler = (Function3<Request, Response, Result<Object, ? extends FuelError>, Unit>) (Function3) handler;
        this.request = request;
        this.response = response;
        this.result = (Result<Object, FuelError>) result;
    }

    @Override
    public Unit invoke(Object o) {
        // Passing result instead of o keeps the three-argument shape, so one handler serves both
        // the success and the failure path.
        handler.invoke(request, response, result);
        return Unit.INSTANCE;
    }
}
