/*
 * Fuel request interceptor that logs the URL of each outgoing request, increments the shared
 * idling counter, and passes the request on unchanged to the next step.
 */
package app.core;

import android.util.Log;

import idling.IdlingResourceCounter;
import com.github.kittinunf.fuel.core.Request;

public final class IdlingResourceInterceptor extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<Request, Request> next;

    public IdlingResourceInterceptor(kotlin.jvm.functions.Function1<? super Request, ? extends Request> next) {
        super(1);
        this.next = (kotlin.jvm.functions.Function1<Request, Request>) next;
    }

    @Override
    public final Object invoke(Object p1) {
        Request req = (Request) p1;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(req, "req");
        Log.d("IDLING_RESOURCES", "Incremented for: ".concat(String.valueOf(req.getUrl())));
        // The count goes up before the chain continues, so this request is counted even if a later
        // step throws.
        IdlingResourceCounter.INSTANCE.increment();
        kotlin.jvm.functions.Function1<Request, Request> chain = this.next;
        return chain.invoke(req);
    }
}
