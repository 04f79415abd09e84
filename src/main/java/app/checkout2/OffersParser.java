/*
 * Success branch of the offers fetch: maps the whole JSON body onto a customer model with Gson,
 * wraps each of its promotions as an OfferCRM, and reports the list together with the customer.
 */
package app.checkout2;

import com.caltanor.core.model.crm.CustomerCRMMercafacil;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.model.crm.OfferCRMMercafacil;

import java.util.ArrayList;
import java.util.List;

import app.crm.CrmOfferCallback;

import org.json.JSONObject;
import com.github.kittinunf.fuel.json.FuelJson;
import com.google.gson.GsonBuilder;

public final class OffersParser extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function3<List<OfferCRM>, CrmOfferCallback, String, kotlin.Unit> callback;

    public OffersParser(kotlin.jvm.functions.Function3<? super List<OfferCRM>, ? super CrmOfferCallback, ? super String, kotlin.Unit> function3) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function3<List<OfferCRM>, CrmOfferCallback, String, kotlin.Unit>) (kotlin.jvm.functions.Function3) function3;
    }

    @Override
    public final Object invoke(Object obj) {
        ArrayList<OfferCRM> arrayList;
        FuelJson apiResponse = (FuelJson) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiResponse, "it");
        JSONObject json = apiResponse.obj();
        // The body goes through JSONObject.toString() so that Gson can map it onto the model
        // class; a new Gson is built for every response.
        Object parsed = new GsonBuilder().create().fromJson(json.toString(), CustomerCRMMercafacil.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parsed, "gson.fromJson(json.toString(), CustomerCRMMercafacil::class.java)");
        CustomerCRMMercafacil customer = (CustomerCRMMercafacil) parsed;
        // A body without promotions yields a null list rather than an empty one, so the callback
        // must accept null in its first slot.
        List<OfferCRMMercafacil> promotions = customer.getPromotions();
        if (promotions == null) {
            arrayList = null;
        } else {
            arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(promotions, 10));
            for (OfferCRMMercafacil offerCRMMercafacil : promotions) {
                arrayList.add(new OfferCRM(offerCRMMercafacil));
            }
        }
        // The customer model fills the CrmOfferCallback slot and the error slot stays null, the
        // opposite shape to OffersErrorHandler2.
        this.callback.invoke(arrayList, customer, null);
        return kotlin.Unit.INSTANCE;
    }
}
