package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Answer of the product detail's recommendation tracking and click URLs: fire and forget, the
 * response is not read.
 */
public final class ImpulseTrackingCallback extends Lambda<Unit> implements Function3<Object, Object, Object, Unit> {
    public static final ImpulseTrackingCallback instance = new ImpulseTrackingCallback();

    public ImpulseTrackingCallback() {
        super(3);
    }

    @Override
    public final Unit invoke(Object request, Object response, Object result) {
        return Unit.INSTANCE;
    }
}
