/*
 * Builds a DiscountManager from the response body with DiscountManager.Companion.fromJson. It then
 * reports either the model or the model's own error message through a two-slot callback, never
 * both.
 */
package app.api.mock;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.model.DiscountManager;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;
import kotlin.Unit;
import com.github.kittinunf.fuel.json.FuelJson;

public final class DiscountManagerResponseHandler extends Lambda implements Function1 {
    public final Function2<DiscountManager, String, Unit> callback;

    public DiscountManagerResponseHandler(Function2<? super DiscountManager, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<DiscountManager, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelJson apiResponse = (FuelJson) obj;
        Intrinsics.checkNotNullParameter(apiResponse, "it");
        JSONObject json = apiResponse.obj();
        DiscountManager discountManager = DiscountManager.Companion.fromJson(json);
        String errorMessage = discountManager.getErrorMessage();
        // unit records whether the error branch ran. It stays null only when getErrorMessage()
        // returned null, and that selects the success call. For example, a parsed error message
        // "x" produces callback(null, "x"), while no message produces callback(model, null).
        Unit unit = null;
        if (errorMessage != null) {
            this.callback.invoke(null, errorMessage);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            this.callback.invoke(discountManager, null);
        }
        return Unit.INSTANCE;
    }
}
