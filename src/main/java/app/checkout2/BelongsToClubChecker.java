/*
 * Decides, after an earlier request has returned a JSON body, whether to ask the CRM server if a
 * client belongs to a club. It is built with that earlier Response, the client id and an onResult
 * callback. invoke checks the body, then looks for an Authorization header value on the earlier
 * response. It then either reports false to onResult at once or sends one GET to the belongsToClub
 * endpoint. The answer to that GET reaches onResult through StringFlagResultHandler wrapping
 * ClubMembershipHandler.
 */
package app.checkout2;

import com.caltanor.core.model.crm.CRMModule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import app.network.auth.AppUtilsKt;
import app.network.auth.RequestExtensionsKt;
import app.util.ResponseJsonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.Headers;
import com.github.kittinunf.fuel.core.Method;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.json.FuelJson;

public final class BelongsToClubChecker extends Lambda implements Function1 {
    /**
     * The earlier response, read here only for its headers, so the follow-up request reuses the
     * same Authorization value.
     */
    public final Response response;
    /**
     * Appended as the last path segment of the membership URL.
     */
    public final String clientId;
    /**
     * Receives false directly on the early-exit paths, or is handed to ClubMembershipHandler when
     * a request is sent.
     */
    public final Function1<Boolean, Unit> onResult;

    public BelongsToClubChecker(Response apiResponseInfo, String str, Function1<? super Boolean, Unit> function1) {
        super(1);
        this.response = apiResponseInfo;
        this.clientId = str;
        this.onResult = (Function1<Boolean, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        Collection collection;
        String str;
        FuelJson apiResponse = (FuelJson) obj;
        Intrinsics.checkNotNullParameter(apiResponse, "it");
        String str2 = this.clientId;
        Function1 function1 = this.onResult;
        // When this check on apiResponse.getContent() fails, no request is sent and false is reported.
        if (kotlin.text.StringsKt.isBlank(apiResponse.getContent())) {
            String str3;
            // Take the token from the response's Authorization header
            Headers headers = this.response.getHeaders();
            // Copies the header entries into a list so they can be searched in order; the first
            // entry whose key equals "Authorization" wins.
            ArrayList arrayList = new ArrayList(headers.size());
            for (Map.Entry<String, Collection<String>> header : headers.entrySet()) {
                arrayList.add(header);
            }
            Iterator it2 = arrayList.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it2.next();
                if (Intrinsics.areEqual(((Map.Entry) obj).getKey(), "Authorization")) {
                    break;
                }
            }
            Map.Entry entry = (Map.Entry) obj;
            // No header, a null value collection or a null first value all leave the token as "".
            // Only the first value of the header is used.
            if (entry == null || (collection = (Collection) entry.getValue()) == null
                    || (str3 = (String) kotlin.collections.CollectionsKt.toList(collection).get(0)) == null) {
                str3 = "";
            }
            // A blank token means no authenticated call can be made, so false is reported without
            // any network traffic.
            if (!kotlin.text.StringsKt.isBlank(str3)) {
                CrmModuleSource crmModuleSource = CrmModuleSource.instance;
                ClubMembershipHandler membershipHandler = new ClubMembershipHandler(function1);
                StringBuilder stringBuilder = new StringBuilder();
                CRMModule crmModule = crmModuleSource.getCrmModule();
                // Uses the CRM module's base URL when a module and URL exist, and the built-in
                // default otherwise.
                if (crmModule == null || (str = crmModule.getBaseURL()) == null) {
                    str = "https://crm-server.example:8001";
                }
                // Example: clientId "42" gives base + "/cliente/belongsToClub/42". A null clientId
                // is appended by the helper as given.
                String s = ResponseJsonUtils.concat(stringBuilder, str, "/cliente/belongsToClub/", str2);
                // Sends a GET that carries str3 as its auth header. The reply is handled
                // asynchronously, so this method returns Unit before onResult is called.
                RequestExtensionsKt.sendWithIdlingResource(AppUtilsKt.requestWithAuthHeader$default(s, Method.GET, null, str3, 6),
                        new StringFlagResultHandler(membershipHandler));
            } else {
                function1.invoke(Boolean.valueOf(false));
            }
        } else {
            function1.invoke(Boolean.valueOf(false));
        }
        return Unit.INSTANCE;
    }
}
