package app.checkout2;

import com.caltanor.core.model.crm.CustomerCRMMercafacil;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.model.crm.OfferCRMMercafacil;

import java.util.ArrayList;
import java.util.List;

import nd.CrmOfferCallback;

import org.json.JSONObject;

/**
 * Success branch of the offers request: reads the customer and turns its promotions into offers.
 */
public final class OffersParser extends cf.i_2 implements bf.l_2 {
    public final bf.q<List<OfferCRM>, CrmOfferCallback, String, re.k_2> callback;

    public OffersParser(bf.q<? super List<OfferCRM>, ? super CrmOfferCallback, ? super String, re.k_2> function3) {
        super(1);
        this.callback = (bf.q<List<OfferCRM>, CrmOfferCallback, String, re.k_2>) (bf.q) function3;
    }

    @Override
    public final Object f(Object obj) {
        ArrayList<OfferCRM> arrayList;
        g5.a apiResponse = (g5.a) obj;
        g3.b.k(apiResponse, "it");
        JSONObject json = apiResponse.b();
        // The response object is turned back into text and read with Gson as
        // CustomerCRMMercafacil.
        Object parsed = new pb.j().a().c(json.toString(), CustomerCRMMercafacil.class);
        g3.b.j(parsed, "gson.fromJson(json.toString(), CustomerCRMMercafacil::class.java)");
        CustomerCRMMercafacil customer = (CustomerCRMMercafacil) parsed;
        List<OfferCRMMercafacil> promotions = customer.getPromotions();
        // A customer without a promotions list yields a null offer list rather than an empty one.
        if (promotions == null) {
            arrayList = null;
        } else {
            arrayList = new ArrayList<>(se.e_2.k1(promotions));
            // Each promotion becomes one OfferCRM, in the same order.
            for (OfferCRMMercafacil offerCRMMercafacil : promotions) {
                arrayList.add(new OfferCRM(offerCRMMercafacil));
            }
        }
        // The parsed customer is passed as the CrmOfferCallback argument, and the error text is
        // null.
        this.callback.c(arrayList, customer, null);
        return re.k_2.a;
    }
}
