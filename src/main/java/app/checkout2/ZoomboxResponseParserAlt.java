/*
 * Builds the customer model from a successful JSON response and reports it to the callback,
 * leaving the error text null.
 */
package app.checkout2;

import com.caltanor.core.model.crm.CustomerCRMZoombox;

import org.json.JSONException;
import com.github.kittinunf.fuel.json.FuelJson;

public final class ZoomboxResponseParserAlt extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2<CustomerCRMZoombox, String, kotlin.Unit> callback;

    public ZoomboxResponseParserAlt(kotlin.jvm.functions.Function2<? super CustomerCRMZoombox, ? super String, kotlin.Unit> function2) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<CustomerCRMZoombox, String, kotlin.Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelJson apiResponse = (FuelJson) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiResponse, "it");
        try {
            // Lets the checked JSONException catch below compile.
            if (false) {
                throw (JSONException) null;
            }
            // A parse failure inside fromJson raises JSONException before the callback runs, so
            // the callback gets nothing on that path.
            this.callback.invoke(CustomerCRMZoombox.Companion.fromJson(apiResponse.obj()), null);
        } catch (JSONException unused) {
            // The JSONException becomes kotlin.NotImplementedError, an Error subclass, which
            // handlers catching only Exception do not stop.
            throw new kotlin.NotImplementedError();
        }
        return kotlin.Unit.INSTANCE;
    }
}
