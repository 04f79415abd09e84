/*
 * Third stage of the offer chain. It takes the massive promotions, or an error, and either looks
 * up their SKUs or passes the error straight to the caller. The offers collected earlier are
 * carried into OfferMerger for the SKU step.
 */
package app.checkout2;

import com.caltanor.core.model.crm.OfferCRM;

import java.util.List;

import app.crm.CrmOfferCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class OfferListSender extends Lambda implements Function2 {
    public final Function3<List<OfferCRM>, CrmOfferCallback, String, Unit> callback;
    /**
     * Offers collected by earlier stages, to be merged with the SKU results.
     */
    public final List<OfferCRM> offers;

    public OfferListSender(Function3<? super List<OfferCRM>, ? super CrmOfferCallback, ? super String, Unit> function3, List<OfferCRM> list) {
        super(2);
        this.callback = (Function3<List<OfferCRM>, CrmOfferCallback, String, Unit>) (Function3) function3;
        this.offers = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        String str2 = (String) obj2;
        if (str2 == null) {
            // Product ids are joined with "," without a length limit. Example: ids "A" and "B"
            // give "A,B", and a null list gives "".
            CrmRetailApi.fetchSkuById(list == null ? "" : kotlin.collections.CollectionsKt.joinToString(list, ",", "", "", -1, "...", ProductIdMapper.instance),
                    (Function2) new OfferMerger(list, this.offers, this.callback));
        } else {
            // On error the caller gets no offers and no CrmOfferCallback, so earlier results are
            // discarded.
            this.callback.invoke(null, null, str2);
        }
        return Unit.INSTANCE;
    }
}
