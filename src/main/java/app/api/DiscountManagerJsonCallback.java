/*
 * Success side of a discount-manager request: the response object is parsed into a
 * DiscountManager, and the manager's own error message decides which single call the wrapped
 * callback receives.
 */
package app.api;

import com.caltanor.core.model.DiscountManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;
import com.github.kittinunf.fuel.json.FuelJson;

public final class DiscountManagerJsonCallback extends Lambda implements Function1 {
    public final Function2<DiscountManager, String, Unit> callback;

    public DiscountManagerJsonCallback(Function2<? super DiscountManager, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<DiscountManager, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        FuelJson json = (FuelJson) o;
        Intrinsics.checkNotNullParameter(json, "it");
        JSONObject responseJson = json.obj();
        DiscountManager manager = DiscountManager.Companion.fromJson(responseJson);
        // Reports the error message if there is one, otherwise the parsed manager
        String errorMessage = manager.getErrorMessage();
        Unit handled;
        if (errorMessage == null) {
            // handled stays null only when there is no error message, and that null is what lets
            // the later check send the parsed manager. For example, an error message "x" gives
            // callback(null, "x") and the second call is skipped; no message gives
            // callback(manager, null) alone.
            handled = null;
        } else {
            this.callback.invoke(null, errorMessage);
            handled = Unit.INSTANCE;
        }
        if (handled == null) {
            this.callback.invoke(manager, null);
        }
        return Unit.INSTANCE;
    }
}
