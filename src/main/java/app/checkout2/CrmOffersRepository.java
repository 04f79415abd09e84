/*
 * Singleton CRM repository that fetches a customer's offers over HTTP. It builds the URL and
 * bearer token from the currently held CRM module and routes the response to the caller's callback
 * through OffersFetchCallback.
 */
package app.checkout2;

import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.OfferCRM;

import java.util.List;

import app.network.auth.AppUtilsKt;
import app.network.auth.RequestExtensionsKt;
import app.crm.CrmOfferCallback;
import app.crm.CrmRepository;
import app.checkout.CrmModuleHolder;

public final class CrmOffersRepository implements CrmRepository {
    public static final CrmOffersRepository INSTANCE = new CrmOffersRepository();

    @Override
    public final void fetchOffers(String str, Integer num, kotlin.jvm.functions.Function3<? super List<OfferCRM>, ? super CrmOfferCallback, ? super String, kotlin.Unit> function3) {
        // The id is appended after /user-sales/. With no module held, getBaseUrl gives an empty
        // prefix and getToken gives null for the bearer value.
        RequestExtensionsKt.sendWithIdlingResource(AppUtilsKt.bearerRequest$default(getBaseUrl() + "/user-sales/" + str, getToken(), null, null, 14), new OffersFetchCallback(function3));
    }

    @Override
    public final boolean isEnabled() {
        // Delegates to the interface's default isEnabled implementation.
        return CrmRepository.DefaultImpls.isEnabled(this);
    }

    public final String getToken() {
        CRMModule module = CrmModuleHolder.getModule();
        if (module == null) {
            return null;
        }
        return module.getToken();
    }

    public final String getBaseUrl() {
        String mercafacilV1Url;
        CRMModule module = CrmModuleHolder.getModule();
        String str = "";
        if (module != null && (mercafacilV1Url = module.getMercafacilV1Url()) != null) {
            str = mercafacilV1Url;
        }
        return str;
    }
}
