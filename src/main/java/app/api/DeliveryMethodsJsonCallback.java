package app.api;

import com.caltanor.core.model.DeliveryMethod;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;

/**
 * Success handler that parses delivery methods from json.array() and passes the list with a null
 * error. If parsing throws, the wrapped callback is never reached.
 */
public final class DeliveryMethodsJsonCallback extends Lambda implements Function1 {
    public final Function2<List<DeliveryMethod>, String, Unit> callback;

    public DeliveryMethodsJsonCallback(Function2<? super List<DeliveryMethod>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<DeliveryMethod>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object o) {
        FuelJson json = (FuelJson) o;
        Intrinsics.checkNotNullParameter(json, "it");
        List<DeliveryMethod> methodList = DeliveryMethod.Companion.parseList(json.array());
        this.callback.invoke(methodList, null);
        return Unit.INSTANCE;
    }
}
