/*
 * Second stage of CrmRetailApi.fetchOffers. It receives the personalized promotions, or an error,
 * from the first request. It keeps the offers and requests the same page of massive promotions. It
 * then hands both to OfferListSender through MassivePromotionsResultHandler.
 */
package app.checkout2;

import com.caltanor.core.model.crm.OfferCRM;

import java.util.ArrayList;
import java.util.List;

import app.crm.CrmOfferCallback;
import kotlin.collections.CollectionsKt;
import app.network.auth.AppUtilsKt;
import app.network.auth.RequestExtensionsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.Request;

public final class MassivePromotionsCallback extends Lambda implements Function2 {
    /**
     * Page number from the original fetchOffers call, reused so both requests cover the same
     * window.
     */
    public final Integer page;
    public final Function3<List<OfferCRM>, CrmOfferCallback, String, Unit> callback;

    public MassivePromotionsCallback(Integer num, Function3<? super List<OfferCRM>, ? super CrmOfferCallback, ? super String, Unit> function3) {
        super(2);
        this.page = num;
        this.callback = (Function3<List<OfferCRM>, CrmOfferCallback, String, Unit>) (Function3) function3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        String str = (String) obj2;
        ArrayList<OfferCRM> arrayList = new ArrayList<>();
        // The personalized offers are kept only when there is no error and the list is non-empty.
        // An error here is dropped, so the second request still runs with an empty start list.
        if (!(str != null || list == null || list.isEmpty())) {
            arrayList.addAll(list);
        }
        CrmRetailApi crmRetailApi = CrmRetailApi.instance;
        Integer num = this.page;
        // A null page counts as page 0. Example: page 1 gives offset 200.
        int intValue = num != null ? num.intValue() : 0;
        // The accumulated offers travel with OfferListSender until the SKU lookup can merge them.
        OfferListSender offerListSender = new OfferListSender(this.callback, arrayList);
        String str2 = crmRetailApi.getBaseUrl() + "/retail/promotions";
        Pair[] params = new Pair[4];
        params[0] = new Pair<>("limit", Integer.valueOf(200));
        params[1] = new Pair<>("offset", Integer.valueOf(intValue * 200));
        params[2] = new Pair<>("promotionType", "massive");
        params[3] = new Pair<>("valid", Boolean.valueOf(true));
        List params2 = CollectionsKt.listOf(params);
        // Same limit, valid flag and auth as the first request; only the path and promotionType
        // differ.
        MassivePromotionsResultHandler callback2 = new MassivePromotionsResultHandler(offerListSender);
        Request request = AppUtilsKt.basicAuthRequest$default(str2, crmRetailApi.getToken(), crmRetailApi.getSecret(), null, null, params2, 12);
        RequestExtensionsKt.sendWithIdlingResource(request, callback2);
        return Unit.INSTANCE;
    }
}
