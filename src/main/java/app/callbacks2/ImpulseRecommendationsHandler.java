/*
 * Handles the recommendation result for the product detail screen: two recommendation lists, a
 * list of URLs and an error string. On success it sends a GET to each URL with an x-user-id header
 * and stores both lists on the activity. In every case it then calls loadRecommendations so the
 * screen reloads them.
 */
package app.callbacks2;

import com.github.kittinunf.fuel.core.Request;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.model.impulse.ImpulseRecommendation;
import app.network.auth.RequestExtensionsKt;
import app.checkout.PreferencesStore;
import app.core.CoreApplication;

import java.util.List;
import java.util.UUID;
import com.github.kittinunf.fuel.Fuel;

public final class ImpulseRecommendationsHandler extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function4 {
    public final ProductDetailActivity activity;

    public ImpulseRecommendationsHandler(ProductDetailActivity productDetailActivity) {
        super(4);
        this.activity = productDetailActivity;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        List list = (List) o;
        List list2 = (List) o1;
        List list3 = (List) o2;
        String str = (String) o3;
        if (str == null) {
            if (list3 != null) {
                for (String str2 : (Iterable<String>) list3) {
                    // Each URL is requested through Fuel with no parameters, and the reply goes to
                    // LoggingCallback, which does not read it.
                    Request request = Fuel.INSTANCE.get(str2, null);
                    // The device id is cached in the static CoreApplication.uniqueDeviceId, so
                    // preferences are read only while that field is still null.
                    CoreApplication.AppState companion = CoreApplication.state;
                    String uniqueDeviceId = CoreApplication.uniqueDeviceId;
                    String userId = "";
                    // Load the device id once, creating and storing a new one when none was saved
                    if (uniqueDeviceId == null) {
                        CoreApplication.uniqueDeviceId = companion.getDatabase().getString("UNIQUE_DEVICE_ID");
                        if (CoreApplication.uniqueDeviceId.length() == 0) {
                            CoreApplication.uniqueDeviceId = UUID.randomUUID().toString();
                            PreferencesStore preferences = companion.getDatabase();
                            String storedId = CoreApplication.uniqueDeviceId;
                            if (storedId == null) {
                                storedId = "";
                            }
                            preferences.putString("UNIQUE_DEVICE_ID", storedId);
                        }
                    }
                    // Falls back to the empty string, so the x-user-id header is always sent even
                    // without an id.
                    String currentId = CoreApplication.uniqueDeviceId;
                    if (currentId != null) {
                        userId = currentId;
                    }
                    RequestExtensionsKt.sendWithIdlingResource(request.header("x-user-id", userId), LoggingCallback.INSTANCE);
                }
            }
            ProductDetailActivity productDetailActivity = this.activity;
            // The lists are stored only on success; on error the activity keeps its previous lists
            // when loadRecommendations runs.
            productDetailActivity.upsellRecommendations = list;
            productDetailActivity.impulseRecommendations = list2;
        }
        ProductDetailActivity productDetailActivity2 = this.activity;
        int i = ProductDetailActivity.DEFAULT_POSITION;
        // Runs on the error path as well as on success.
        productDetailActivity2.loadRecommendations();
        return kotlin.Unit.INSTANCE;
    }
}
