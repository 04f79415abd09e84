/*
 * Attaches product details to the offers given at construction once the details arrive. It keeps
 * only offers whose price is above a small threshold, wraps them as OfferCRM and appends them to
 * the caller-supplied list before reporting that list. A non-null error string skips all of this
 * and is passed on instead, so the error takes priority over any details list.
 */
package app.checkout2;

import com.caltanor.core.model.ProductDetailsPropz;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.model.crm.OfferCRMPropz;
import com.caltanor.core.model.crm.OfferProduct;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.crm.CrmOfferCallback;

public final class OfferMerger extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final List<OfferCRMPropz> offers;
    public final List<OfferCRM> merged;
    public final kotlin.jvm.functions.Function3<List<OfferCRM>, CrmOfferCallback, String, kotlin.Unit> callback;

    public OfferMerger(List<OfferCRMPropz> list, List<OfferCRM> list2, kotlin.jvm.functions.Function3<? super List<OfferCRM>, ? super CrmOfferCallback, ? super String, kotlin.Unit> function3) {
        super(2);
        this.offers = list;
        // The caller's list is kept by reference and grows on each successful invoke.
        this.merged = list2;
        this.callback = (kotlin.jvm.functions.Function3<List<OfferCRM>, CrmOfferCallback, String, kotlin.Unit>) (kotlin.jvm.functions.Function3) function3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ArrayList arrayList;
        List list = (List) obj;
        String str = (String) obj2;
        if (str == null) {
            List<OfferCRMPropz> list2 = this.offers;
            if (list2 == null) {
                arrayList = null;
            } else {
                ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list2, 10));
                for (OfferCRMPropz offerCRMPropz : list2) {
                    ProductDetailsPropz productDetailsPropz = null;
                    if (list != null) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            ProductDetailsPropz next = (ProductDetailsPropz) it.next();
                            // Intrinsics.areEqual is null-safe, so an offer with a null productId
                            // matches a product whose skuId is also null; the first match wins.
                            if (kotlin.jvm.internal.Intrinsics.areEqual(next.getSkuId(), offerCRMPropz.getProductId())) {
                                productDetailsPropz = next;
                                break;
                            }
                        }
                    }
                    // Details are set on the original offer object even when no match is found,
                    // which replaces any earlier details with null.
                    offerCRMPropz.setDetails(productDetailsPropz);
                    arrayList2.add(offerCRMPropz);
                }
                ArrayList arrayList3 = new ArrayList();
                Iterator it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    OfferCRMPropz offerCRMPropz2 = (OfferCRMPropz) next2;
                    OfferProduct offerProduct1 = offerCRMPropz2.getOfferProduct1();
                    // A missing offerProduct1 counts as price 0.0, and prices up to 0.001 are
                    // dropped. For example, offers A (product 1, price 5.0) and B (product 2,
                    // price 0.0), with details for sku 1 only, yield a single OfferCRM for A.
                    if ((offerProduct1 == null ? 0.0d : offerProduct1.getFinalPrice()) > 0.001d) {
                        arrayList3.add(next2);
                    }
                }
                ArrayList arrayList4 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
                Iterator it3 = arrayList3.iterator();
                while (it3.hasNext()) {
                    arrayList4.add(new OfferCRM((OfferCRMPropz) it3.next()));
                }
                arrayList = arrayList4;
            }
            // A null offers list adds nothing, yet the callback still receives the caller's list,
            // with null second and third slots.
            this.merged.addAll(arrayList == null ? kotlin.collections.EmptyList.INSTANCE : arrayList);
            this.callback.invoke(this.merged, null, null);
        } else {
            this.callback.invoke(null, null, str);
        }
        return kotlin.Unit.INSTANCE;
    }
}
