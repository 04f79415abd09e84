/*
 * Turns a successful customer lookup reply into an IzioCRMCustomer and hands it to the stored
 * callback. The reply's top-level JSON object is written back to text and parsed with the shared
 * JSON helper, so the callback only ever gets a parsed customer from here.
 */
package app.checkout2;

import com.caltanor.core.model.crm.IzioCRMCustomer;
import com.github.kittinunf.fuel.json.FuelJson;

import app.network.auth.SharedDefaults;

/**
 * Success branch of the IZIO customer lookup (ConsultarPessoa): the response object read as the
 * customer.
 */
public final class CrmCustomerCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<IzioCRMCustomer, kotlin.Unit> callback;

    public CrmCustomerCallback(kotlin.jvm.functions.Function1<? super IzioCRMCustomer, kotlin.Unit> function1) {
        super(1);
        // The wildcard-bounded parameter is narrowed by an unchecked cast, so invoke can pass the
        // parsed customer straight through.
        this.callback = (kotlin.jvm.functions.Function1<IzioCRMCustomer, kotlin.Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelJson apiResponse = (FuelJson) obj;
        this.callback.invoke(SharedDefaults.sharedScope.fromJson(apiResponse.obj().toString(), IzioCRMCustomer.class));
        return kotlin.Unit.INSTANCE;
    }
}
