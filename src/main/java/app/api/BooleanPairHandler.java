package app.api;

import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.json.JSONObject;

/**
 * Success callback of the app-version check: reports the "mandatory" and "optional" update flags
 * with a null message. A missing flag reads as false.
 */
public final class BooleanPairHandler extends Lambda implements kotlin.jvm.functions.Function1 {
    public final Function3<Boolean, Boolean, String, Unit> $callback;

    public BooleanPairHandler(Function3<? super Boolean, ? super Boolean, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function3<Boolean, Boolean, String, Unit>) callback;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((FuelJson) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(FuelJson it) {
        Intrinsics.checkNotNullParameter(it, "it");
        JSONObject json = it.obj();
        this.$callback.invoke(json.optBoolean("mandatory"), json.optBoolean("optional"), null);
    }
}
