/*
 * Runs once offers have loaded. It prepares a CategoryFragment receiver from the query, the
 * caller's callback and the offers, then builds a gzip-accepting recommendations request for the
 * "home" page with the default parameters. It adds the device id as x-user-id and sends the
 * request with an ImpulseTopRequest built around that receiver. The device id comes from
 * CoreApplication, is loaded from the preferences store, or is created and saved there on first
 * use.
 */
package app.checkout;

import app.core.CoreApplication;
import app.network.auth.AppUtilsKt;
import app.network.auth.RequestExtensionsKt;
import app.ui.EditTextWatchers;
import com.caltanor.core.products.model.Mix;

import java.util.List;
import java.util.UUID;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.Request;

public final class RecommendationsRequest extends Lambda implements Function2 {
    public final String query;
    public final Function2<List<Mix>, String, Unit> callback;

    public RecommendationsRequest(String query, Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(2);
        this.query = query;
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) callback;
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        List products = (List) param1;
        String error = (String) param2;
        // The offers list must be non-null. The error argument is not consulted before the request
        // goes out.
        Intrinsics.checkNotNullParameter(products, "offers");
        CategoryFragment receiver = new CategoryFragment(query, callback, products);
        Pair[] pairArr = {new Pair<>("name", "home")};
        List params = kotlin.collections.CollectionsKt.mutableListOf(pairArr);
        params.addAll(EditTextWatchers.defaultParams());
        Request request = AppUtilsKt.createRequestWithDefaults("https://recs.chaordicsystems.com/v0/pages/recommendations", null, params, 1)
                .header("Accept-Encoding", "gzip");
        CoreApplication.AppState companion = CoreApplication.state;
        String uuid = CoreApplication.uniqueDeviceId;
        // Load the stored device id once; generate and persist a new one when none is stored
        if (uuid == null && (CoreApplication.uniqueDeviceId =
                companion.getDatabase().getString("UNIQUE_DEVICE_ID")).length() == 0) {
            // Example: on a first run the stored value is empty, so a random UUID becomes the id
            // and is written back. Later runs read that stored value and skip this block. When the
            // static field is already set, the store is not read at all.
            CoreApplication.uniqueDeviceId = UUID.randomUUID().toString();
            PreferencesStore database = companion.getDatabase();
            String generatedId = CoreApplication.uniqueDeviceId;
            database.putString("UNIQUE_DEVICE_ID", generatedId == null ? "" : generatedId);
        }
        String userId = CoreApplication.uniqueDeviceId;
        // If the id is still null, the header is sent with an empty value rather than left out.
        if (userId == null) {
            userId = "";
        }
        RequestExtensionsKt.sendWithIdlingResource(
                request.header("x-user-id", userId),
                new ImpulseTopRequest(receiver));
        return Unit.INSTANCE;
    }
}
