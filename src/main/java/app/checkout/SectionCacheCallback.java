/*
 * Completion callback for a section fetch. It caches the mixes under its section id only when
 * there is no error and the list is non-null. It then always forwards the fetched list, or an
 * empty one in place of null, together with the error to the caller.
 */
package app.checkout;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SectionCacheCallback extends Lambda implements Function2 {
    public final int sectionId;
    public final Function2<List<Mix>, String, Unit> callback;

    public SectionCacheCallback(int sectionId, Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(2);
        this.sectionId = sectionId;
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) callback;
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        List mixes = (List) param1;
        String error = (String) param2;
        // A failed fetch, or one with a null list, leaves any list already cached for the section
        // in place.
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
        // Unlike MixesLoadCallback, the caller gets the fetched list itself rather than the
        // selected section's list, and it gets the error unchanged.
        callback.invoke(products, error);
        return Unit.INSTANCE;
    }
}
