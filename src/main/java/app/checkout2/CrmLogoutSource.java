/*
 * Provides a CrmRepository whose fetchOffers never contacts a server. It calls the callback at
 * once with a null offer list, a new EmptyOfferList and a null error message. isEnabled defers to
 * the interface default.
 */
package app.checkout2;

import com.caltanor.core.model.crm.OfferCRM;

import java.util.List;

import app.checkout.PreferencesStore;
import app.core.CoreApplication;
import app.crm.CrmOfferCallback;
import app.crm.CrmRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class CrmLogoutSource implements CrmRepository {
    public static final CrmLogoutSource instance = new CrmLogoutSource();
    /**
     * Read once when the class is first loaded, so CoreApplication.state must be set up before
     * this class is touched.
     */
    public static PreferencesStore prefs = CoreApplication.state.getDatabase();

    @Override
    public final void fetchOffers(String str, Integer num, Function3<? super List<OfferCRM>, ? super CrmOfferCallback, ? super String, Unit> function3) {
        prefs.getString("CRM_USER_NAME");
        prefs.getBoolean("IS_CRM_LOGGED");
        // The customer id and page arguments have no effect on the answer.
        function3.invoke(null, new EmptyOfferList(), null);
    }

    @Override
    public final boolean isEnabled() {
        return CrmRepository.DefaultImpls.isEnabled(this);
    }
}
