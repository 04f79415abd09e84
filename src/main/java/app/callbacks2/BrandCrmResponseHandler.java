/*
 * When the brand CRM request finishes, caches and persists the returned CRM data, then hands off
 * to the address screen on the UI thread. The first invoke argument is the response and the second
 * is the error. The CRM is stored only when there is no error and the response carries a CRM
 * object. The screen update is posted in every case, so the address screen proceeds even when the
 * request failed.
 */
package app.callbacks2;

import app.core.CoreApplication;
import kotlin.Unit;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.api.responses.BrandCRMResponse;
import com.caltanor.core.model.BrandCRM;
import com.caltanor.core.model.brand.Brand;
import kotlin.jvm.functions.Function2;
import app.checkout.CrmModuleHolder;
import com.google.gson.GsonBuilder;
import kotlin.jvm.internal.Lambda;

public final class BrandCrmResponseHandler extends Lambda implements Function2 {
    public final AddressActivity activity;
    public final Brand brand;

    public BrandCrmResponseHandler(AddressActivity addressActivity, Brand brand) {
        super(2);
        this.activity = addressActivity;
        this.brand = brand;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BrandCRMResponse brandCRMResponse = (BrandCRMResponse) obj;

        // Both conditions must hold: a null error and a non-null CRM inside a non-null response. A
        // failed or empty reply leaves the previous cached CRM untouched.
        if (obj2 == null && (brandCRMResponse == null ? null : brandCRMResponse.getBrandCRM()) != null) {
            // The CRM is kept in memory in CrmModuleHolder and also written as Gson JSON under the
            // "BRAND CRM" key, so it can be read back later.
            BrandCRM brandCrm = CrmModuleHolder.brandCrm = brandCRMResponse.getBrandCRM();
            CoreApplication.state.getDatabase().putString("BRAND CRM", new GsonBuilder().create().toJson(brandCrm));
        }
        AddressActivity addressActivity = this.activity;
        Brand brand = this.brand;
        // runOnUiThread is needed because this callback may run off the main thread, and
        // AddressScreenUpdater touches views.
        addressActivity.runOnUiThread(new AddressScreenUpdater(addressActivity, brand));

        return Unit.INSTANCE;
    }
}
