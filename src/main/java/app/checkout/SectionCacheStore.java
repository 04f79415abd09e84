/*
 * Stores a fetched section's mixes and then hands them on. When the error is null and the list
 * exists, the list is put into MixesCache under sectionId. Then, in every case, the caller
 * receives that list, or an empty one for null, along with the same error value.
 */
package app.checkout;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SectionCacheStore extends Lambda implements Function2 {
    public final int sectionId;
    public final Function2<List<Mix>, String, Unit> callback;

    public SectionCacheStore(int sectionId, Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(2);
        this.sectionId = sectionId;
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) callback;
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        List mixes = (List) param1;
        String error = (String) param2;
        // Both conditions must hold, so an error leaves any earlier entry for this section in the
        // cache.
        if (error == null && mixes != null) {
            MixesCache cache = MixesCache.instance;
            MixesCache.mixesBySection.put(sectionId, mixes);
        }
        Function2 callback = this.callback;
        List products = mixes;
        if (products == null) {
            List empty = kotlin.collections.EmptyList.INSTANCE;
            products = empty;
        }
        // Runs after the cache write, so a caller that reads MixesCache here already sees the new
        // list for sectionId.
        callback.invoke(products, error);
        return Unit.INSTANCE;
    }
}
