/*
 * Acts as a stateless completion callback: invoke only null-checks the request, response and
 * result and returns Unit, so the reply is thrown away. ImpulseDragListener passes it for the
 * tracking request in the recentProducts path.
 */
package app.home.ui;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import app.json.JsonEncoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.result.Result;

public final class ImpulseTrackingH extends Lambda implements Function3 {
    public static final ImpulseTrackingH INSTANCE = new ImpulseTrackingH();

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        JsonEncoder.checkNotNullParameters((Request) object, "$noName_0", (Response) object2, "$noName_1", (Result) object3, "$noName_2");
        return Unit.INSTANCE;
    }

    public ImpulseTrackingH() {
        super(3);
    }
}
