/*
 * Turns a recommendation result into an offer-mix fetch. The recommended product ids are parsed to
 * ints, and fetchOfferMixes is called with the key, those ids and the selected section. The
 * caller's callback is wrapped in MixesLoadCallback, so the fetched mixes are cached before the
 * caller is answered.
 */
package app.checkout;

import com.caltanor.core.model.impulse.ImpulseRecommendation;
import com.caltanor.core.products.model.Mix;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.api.ApiProvider.ApiHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class SectionMixesLoader extends Lambda implements Function3 {
    public final String key;
    public final Function2<List<Mix>, String, Unit> callback;

    public SectionMixesLoader(String key, Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(3);
        this.key = key;
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) callback;
    }

    @Override
    public Object invoke(Object param1, Object param2, Object param3) {
        List products = (List) param1;
        List mixes = (List) param2;
        String error = (String) param3;
        int[] arr;
        if (products == null) {
            arr = null;
        } else {
            List mapped = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(products, 10));
            Iterator iterator = products.iterator();
            while (iterator.hasNext()) {
                ImpulseRecommendation it = (ImpulseRecommendation) iterator.next();
                // Each id string is parsed with Integer.parseInt, so a non-numeric id throws
                // NumberFormatException and no fetch happens. Example: ids "12" and "7" give [12,
                // 7].
                mapped.add(Integer.parseInt(it.getProductId()));
            }
            arr = kotlin.collections.CollectionsKt.toIntArray(mapped);
        }
        if (arr == null) {
            // A null recommendation list still triggers a fetch, with an empty id array.
            arr = new int[0];
        }
        MixesCache cache = MixesCache.instance;
        Integer selectedSectionId = MixesCache.selectedSectionId;
        // The section is read when invoke runs, not when the loader is built, and null means
        // section 0.
        int sectionId = selectedSectionId != null ? selectedSectionId : 0;
        Function2 innerCallback = callback;
        ApiHolder.getApi().fetchOfferMixes(key, arr, sectionId, new MixesLoadCallback(sectionId, innerCallback));
        return Unit.INSTANCE;
    }
}
