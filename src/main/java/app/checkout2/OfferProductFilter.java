package app.checkout2;

import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.model.crm.OfferCRMPropz;
import com.caltanor.core.model.crm.PropertiesProduct;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class OfferProductFilter extends cf.i_2 implements bf.p {
    public final bf.p<List<OfferCRM>, String, re.k_2> callback;

    public OfferProductFilter(bf.p<? super List<OfferCRM>, ? super String, re.k_2> callback) {
        super(2);
        this.callback = (bf.p<List<OfferCRM>, String, re.k_2>) (bf.p) callback;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        List list = (List) obj;
        // A non-null error string, or an empty non-null list, is reported as (null, null).
        if (((String) obj2) == null) {
            // A null list with no error falls through with no ids and ends in the se.k_2.t branch.
            if (list == null || list.size() != 0) {
                bf.p onResult = this.callback;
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
                        OfferCRMPropz offer = (OfferCRMPropz) item;
                        PropertiesProduct properties = offer.getProperties();
                        boolean hasProductId;
                        // Offers whose productIdInclusion is null or "" are dropped, so the joined
                        // id list has no blank entries.
                        if ((properties == null ? null : properties.getProductIdInclusion()) != null) {
                            PropertiesProduct properties1 = offer.getProperties();
                            hasProductId = !g3.b.e(properties1 == null ? null : properties1.getProductIdInclusion(), "");
                        } else {
                            hasProductId = false;
                        }
                        if (hasProductId) {
                            withProductId.add(item);
                        }
                    }
                }
                if (withProductId != null) {
                    // Ids are joined with commas, e.g. offers "12" and "34" give "12,34".
                    productIds = se.i_2.r1(withProductId, ",", null, null, OfferProductIdExtractor.INSTANCE, 30);
                }
                if (productIds.length() > 0) {
                    // The lookup runs only when at least one id exists. It receives the full
                    // original list, not the filtered one.
                    CrmRetailApi.fetchSkuById(productIds, new OfferProductsLookup(list, this.callback));
                } else {
                    onResult.d(se.k_2.t, null);
                }
            } else {
                this.callback.d(null, null);
            }
        } else {
            this.callback.d(null, null);
        }
        return re.k_2.a;
    }
}
