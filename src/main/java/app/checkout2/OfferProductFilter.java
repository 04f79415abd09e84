/*
 * Takes an offer list and an error string from an earlier lookup and decides what the callback
 * gets. An error, or a non-null empty list, gives null for both values. When no offer has a
 * product id, or the list is null, the callback gets an empty list. Otherwise the comma-joined ids
 * go to CrmRetailApi.fetchSkuById, and OfferProductsLookup delivers the result. Ids come from
 * OfferProductIdExtractor, and only offers with a non-null, non-empty productIdInclusion count.
 */
package app.checkout2;

import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.model.crm.OfferCRMPropz;
import com.caltanor.core.model.crm.PropertiesProduct;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class OfferProductFilter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function2<List<OfferCRM>, String, kotlin.Unit> callback;

    public OfferProductFilter(kotlin.jvm.functions.Function2<? super List<OfferCRM>, ? super String, kotlin.Unit> callback) {
        super(2);
        this.callback = (kotlin.jvm.functions.Function2<List<OfferCRM>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        // A non-null second argument is an error; its text is not passed on, and the callback gets
        // null for both values.
        if (((String) obj2) == null) {
            // A null list with no error falls through with no ids and ends in the EmptyList branch.
            if (list == null || list.size() != 0) {
                kotlin.jvm.functions.Function2 onResult = this.callback;
                String productIds = "";
                ArrayList<Object> withProductId;
                if (list == null) {
                    withProductId = null;
                } else {
                    // Mantém só as ofertas que têm um productIdInclusion preenchido
                    withProductId = new ArrayList<>();
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        // Each element is cast to OfferCRMPropz, so the list must hold only that
                        // type; any other element throws ClassCastException.
                        OfferCRMPropz offer = (OfferCRMPropz) item;
                        PropertiesProduct properties = offer.getProperties();
                        boolean hasProductId;
                        if ((properties == null ? null : properties.getProductIdInclusion()) != null) {
                            PropertiesProduct properties1 = offer.getProperties();
                            hasProductId = !kotlin.jvm.internal.Intrinsics.areEqual(properties1 == null ? null : properties1.getProductIdInclusion(), "");
                        } else {
                            hasProductId = false;
                        }
                        if (hasProductId) {
                            withProductId.add(item);
                        }
                    }
                }
                if (withProductId != null) {
                    // Two kept offers with ids "12" and "34" give "12,34"; a limit of -1 means no
                    // truncation, so "..." is never appended.
                    productIds = kotlin.collections.CollectionsKt.joinToString(withProductId, ",", "", "", -1, "...", OfferProductIdExtractor.INSTANCE);
                }
                // Every kept offer has a non-empty id, so the string is empty only when no offer
                // was kept or the list was null.
                if (productIds.length() > 0) {
                    // The whole original list, not just the filtered offers, goes to
                    // OfferProductsLookup along with the callback.
                    CrmRetailApi.fetchSkuById(productIds, new OfferProductsLookup(list, this.callback));
                } else {
                    onResult.invoke(kotlin.collections.EmptyList.INSTANCE, null);
                }
            } else {
                // Reached only for a non-null empty list, which gets null rather than an empty
                // list.
                this.callback.invoke(null, null);
            }
        } else {
            this.callback.invoke(null, null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
