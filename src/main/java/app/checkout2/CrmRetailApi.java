/*
 * Client for the CRM retail endpoints, authenticated with the module's token and secret as basic
 * auth. fetchOffers starts a chain: it loads personalized user promotions, then
 * MassivePromotionsCallback loads massive promotions. OfferListSender then looks up their SKUs
 * through fetchSkuById and hands the merged result to the caller's callback.
 * fetchLoyaltyProgramState posts a JSON lookup and reports through CustomerStateCallback. Base
 * URL, token and secret are read from CrmModuleHolder on every call.
 */
package app.checkout2;

import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.CustomerCRMPropz;
import com.caltanor.core.model.crm.OfferCRM;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.checkout.CrmModuleHolder;
import app.crm.CrmOfferCallback;
import app.crm.CrmRepository;
import kotlin.collections.CollectionsKt;
import app.network.auth.AppUtilsKt;
import app.network.auth.RequestExtensionsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.fuel.core.Method;
import com.github.kittinunf.fuel.core.Request;

public final class CrmRetailApi implements CrmRepository {
    /**
     * Shared stateless instance used by the static fetchSkuById and by MassivePromotionsCallback.
     */
    public static final CrmRetailApi instance = new CrmRetailApi();

    /**
     * Queries "/retail/skus" with a single skuId parameter that carries skuIds unchanged.
     */
    public static final void fetchSkuById(String skuIds, Function2 callback) {
        // Base URL, token and secret come from the module at call time, so an empty base URL turns
        // the URL into just "/retail/skus".
        CrmRetailApi crmRetailApi = instance;
        String url = Intrinsics.stringPlus(crmRetailApi.getBaseUrl(), "/retail/skus");
        List skuParams = CollectionsKt.listOf(new Pair<>("skuId", skuIds));
        RequestExtensionsKt.sendWithIdlingResource(
                AppUtilsKt.basicAuthRequest$default(url, crmRetailApi.getToken(), crmRetailApi.getSecret(), null, null, skuParams, 12),
                new ProductDetailsCallback(callback));
    }

    @Override
    public final void fetchOffers(String customerId, Integer page, Function3<? super List<OfferCRM>, ? super CrmOfferCallback, ? super String, Unit> callback) {
        // A null customer id becomes "", so the path ends in "/retail/user-promotions/".
        String customerId2 = customerId != null ? customerId : "";
        Integer intValue = page != null ? page.intValue() : 0;
        MassivePromotionsCallback massivePromotionsCallback = new MassivePromotionsCallback(page, callback);
        // A null page counts as page 0.
        int intValue2 = intValue != null ? intValue.intValue() : 0;
        OfferProductFilter offerFilter = new OfferProductFilter(massivePromotionsCallback);
        String url = getBaseUrl() + "/retail/user-promotions/" + customerId2;
        Pair[] params = new Pair[4];
        params[0] = new Pair<>("limit", Integer.valueOf(200));
        // Pages are 200 items wide. Example: page 3 gives offset 600, asking for items 600 to 799.
        params[1] = new Pair<>("offset", Integer.valueOf(intValue2 * 200));
        params[2] = new Pair<>("promotionType", "personalized");
        params[3] = new Pair<>("valid", Boolean.valueOf(true));
        List params2 = CollectionsKt.listOf(params);
        // Result path: OffersResultHandler, then OfferProductFilter, then
        // MassivePromotionsCallback. That last one issues the second request with the same page
        // number.
        OffersResultHandler callback2 = new OffersResultHandler(offerFilter);
        Request request = AppUtilsKt.basicAuthRequest$default(url, getToken(), getSecret(), null, null, params2, 12);
        RequestExtensionsKt.sendWithIdlingResource(request, callback2);
    }

    public final void fetchLoyaltyProgramState(String clientCPF, String clientPhone, Function2<? super CustomerCRMPropz, ? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(clientCPF, "clientCPF");
        String url = Intrinsics.stringPlus(getBaseUrl(), "/retail/pos/loyalty-program-state/v1");
        Map lookupParams = kotlin.collections.MapsKt.mutableMapOf(new Pair<>("customerId", clientCPF));
        // Null or empty phones are left out of the body entirely, so only customerId is sent.
        if (clientPhone != null && (clientPhone.length() > 0)) {
            // Any occurrence of "+55" keeps the number unchanged; otherwise it is prefixed.
            // Example: "11988887777" becomes "+5511988887777".
            if ((kotlin.text.StringsKt.contains(clientPhone, "+55", false))) {
                lookupParams.put("mobilePhone", clientPhone);
            } else {
                lookupParams.put("mobilePhone", Intrinsics.stringPlus("+55", clientPhone));
            }
        }
        CustomerStateCallback stateCallback = new CustomerStateCallback(callback);
        String token = getToken();
        String str = "";
        // getToken and getSecret already fall back to "", and these checks keep the request
        // arguments non-null as well.
        String token2 = token != null ? token : str;
        String secret = getSecret();
        if (secret != null) {
            str = secret;
        }
        // Example body: {"customerId":"123","mobilePhone":"+5511988887777"}. Key order in the
        // output is not fixed.
        String bodyString = new JSONObject(kotlin.collections.MapsKt.toMap(lookupParams)).toString();
        RequestExtensionsKt.sendWithIdlingResource(
                AppUtilsKt.basicAuthRequest$default(url, token2, str, Method.POST, bodyString, null, 16),
                stateCallback);
    }

    @Override
    public final boolean isEnabled() {
        return CrmRepository.DefaultImpls.isEnabled(this);
    }

    /**
     * Returns "" when there is no module or the module has no token, so the request is still
     * built, with an empty credential.
     */
    public final String getToken() {
        CRMModule module = getModule();
        String token = "";
        if (module != null) {
            String moduleToken = module.getToken();
            if (moduleToken != null) {
                token = moduleToken;
            }
        }
        return token;
    }

    public final String getSecret() {
        CRMModule module = getModule();
        String secret = "";
        if (module != null) {
            String moduleSecret = module.getSecret();
            if (moduleSecret != null) {
                secret = moduleSecret;
            }
        }
        return secret;
    }

    /**
     * Returns "" when no module or URL is set; the endpoint paths are then used on their own.
     */
    public final String getBaseUrl() {
        CRMModule module = getModule();
        String baseUrl = "";
        if (module != null) {
            String baseURL = module.getBaseURL();
            if (baseURL != null) {
                baseUrl = baseURL;
            }
        }
        return baseUrl;
    }

    public final CRMModule getModule() {
        return CrmModuleHolder.getModule();
    }
}
