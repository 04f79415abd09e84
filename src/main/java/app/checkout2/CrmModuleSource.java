/*
 * Provides a CrmRepository whose fetchOffers answers at once with a null list, an
 * EmptyCrmPromotions and a null error, without a request. It also exposes the current CRM module.
 * BelongsToClubChecker reads that module for its base URL.
 */
package app.checkout2;

import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.OfferCRM;

import java.util.List;

import app.checkout.CrmModuleHolder;
import app.checkout.PreferencesStore;
import app.core.CoreApplication;
import app.crm.CrmOfferCallback;
import app.crm.CrmRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class CrmModuleSource implements CrmRepository {
    public static final CrmModuleSource instance = new CrmModuleSource();
    /**
     * Loaded at class initialisation, so the application state must already exist when the
     * singleton is first used.
     */
    public static PreferencesStore prefs = CoreApplication.state.getDatabase();

    @Override
    public final void fetchOffers(String str, Integer num, Function3<? super List<OfferCRM>, ? super CrmOfferCallback, ? super String, Unit> function3) {
        prefs.getString("CRM_USER_NAME");
        prefs.getBoolean("IS_CRM_LOGGED");
        function3.invoke(null, new EmptyCrmPromotions(), null);
    }

    @Override
    public final boolean isEnabled() {
        return CrmRepository.DefaultImpls.isEnabled(this);
    }

    /**
     * Reads the holder on every call rather than caching, so a module set or replaced later is
     * seen by the next caller. Callers in this package treat a null module as absent.
     */
    public final CRMModule getCrmModule() {
        return CrmModuleHolder.getModule();
    }
}
