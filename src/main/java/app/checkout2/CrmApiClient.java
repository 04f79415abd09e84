/*
 * Sends CRM requests for a CPF-based auto-login token, a customer lookup and a customer update.
 * Each goes as a JSON POST to a path appended to the configured module's base URL, with the
 * module's token. Results arrive asynchronously through the handler classes, which turn failures
 * into null or an error string for the caller's callback. fetchOffers goes through the customer
 * lookup and hands the customer on to the offers callback.
 */
package app.checkout2;

import app.checkout.CrmModuleHolder;

import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.IzioCRMCustomer;
import com.caltanor.core.model.crm.OfferCRM;

import app.crm.CrmOfferCallback;
import app.crm.CrmRepository;

import app.helpers.ApiHelpers;

import java.util.List;
import java.util.Map;

import app.json.JsonEncoder;

import app.network.auth.AppUtilsKt;
import app.network.auth.RequestExtensionsKt;

public final class CrmApiClient implements CrmRepository {
    public static final CrmApiClient instance = new CrmApiClient();

    /**
     * Returns an empty string when no CRM module is set or it has no base URL, so the request URL
     * is then just the endpoint path.
     */
    public final String getBaseUrl() {
        CRMModule module = CrmModuleHolder.getModule();
        String str = "";
        if (module != null) {
            String baseURL = module.getBaseURL();
            if (baseURL != null) {
                str = baseURL;
            }
        }
        return str;
    }

    /**
     * Null when no module is set, and that null is what each request below passes as its token.
     */
    public final String getToken() {
        CRMModule module = CrmModuleHolder.getModule();
        if (module == null) {
            return null;
        }
        return module.getToken();
    }

    public final void loginWithCpf(String str, String str2, kotlin.jvm.functions.Function1<? super String, kotlin.Unit> function1) {
        String str3 = kotlin.jvm.internal.Intrinsics.stringPlus(getBaseUrl(), "/PessoaRest/api/Pessoa/GerarTokenAutoLogin");
        // The body carries the CPF under cod_cpf and the password under nom_senha.
        String jSONObject = JsonEncoder.toJsonString(kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("cod_cpf", str), new kotlin.Pair<>("nom_senha", str2)),
                "JSONObject(parameters).toString()");
        // On success the callback gets the payload's token; on failure it gets null.
        RequestExtensionsKt.sendWithIdlingResource(AppUtilsKt.postJsonWithToken(str3, getToken(), jSONObject), new LoginResultHandler(function1));
    }

    public final void fetchCustomerByCpf(String str, kotlin.jvm.functions.Function1<? super IzioCRMCustomer, kotlin.Unit> function1) {
        String str2 = kotlin.jvm.internal.Intrinsics.stringPlus(getBaseUrl(), "/PessoaRest/api/Pessoa/ConsultarPessoa/token");
        String jSONObject = JsonEncoder.toJsonString(kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("cod_cpf", str)), "JSONObject(parameters).toString()");
        // The callback gets the looked-up customer, or null when the request fails.
        RequestExtensionsKt.sendWithIdlingResource(AppUtilsKt.postJsonWithToken(str2, getToken(), jSONObject), new CustomerLookupResultHandler(function1));
    }

    public final void updateCustomer(Map<String, ? extends Object> map, kotlin.jvm.functions.Function1<? super String, kotlin.Unit> function1) {
        String str = kotlin.jvm.internal.Intrinsics.stringPlus(getBaseUrl(), "/PessoaRest/api/Pessoa/AtualizarPessoa/{tokenAutenticacao}");
        String jSONObject = JsonEncoder.toJsonString(map, "JSONObject(user).toString()");
        RequestExtensionsKt.sendWithIdlingResource(AppUtilsKt.postJsonWithToken(str, getToken(), jSONObject), new CustomerUpdateResultHandler(function1));
    }

    @Override
    public final boolean isEnabled() {
        return CrmRepository.DefaultImpls.isEnabled(this);
    }

    @Override
    public final void fetchOffers(String userCpf, Integer limit,
            kotlin.jvm.functions.Function3<? super List<OfferCRM>, ? super CrmOfferCallback, ? super String, kotlin.Unit> callback) {
        // A null CPF is sent as an empty string rather than skipping the lookup.
        if (userCpf == null) {
            userCpf = "";
        }
        fetchCustomerByCpf(userCpf, new CustomerResultHandler(callback));
    }
}
