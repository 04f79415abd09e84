package app.api.mock;

import bf.Function1;
import bf.Function2;
import cf.Lambda;
import com.caltanor.core.model.DiscountManager;
import g3.Intrinsics;
import org.json.JSONObject;
import re.Unit;

/**
 * Parses the response body into a DiscountManager and calls the callback exactly once, either with
 * the result or with an error.
 */
public final class DiscountManagerResponseHandler extends Lambda implements Function1 {
    public final Function2<DiscountManager, String, Unit> callback;

    public DiscountManagerResponseHandler(Function2<? super DiscountManager, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<DiscountManager, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        g5.a apiResponse = (g5.a) obj;
        Intrinsics.k(apiResponse, "it");
        JSONObject json = apiResponse.b();
        DiscountManager discountManager = DiscountManager.Companion.fromJson(json);
        String errorMessage = discountManager.getErrorMessage();
        Unit unit = null;
        // An error message inside the parsed body takes priority. The parsed object is then
        // withheld, and null goes in its place.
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
