/*
 * Completion callback for an offer-mix fetch. On success it caches the mixes under the fetched
 * section id and calls the caller with the selected section's mixes. On error it leaves the cache
 * untouched and passes an empty list with the error.
 */
package app.checkout;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MixesLoadCallback extends Lambda implements Function2 {
    public final int sectionId;
    public final Function2<List<Mix>, String, Unit> callback;

    public MixesLoadCallback(int sectionId, Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(2);
        this.sectionId = sectionId;
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) callback;
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        List mixes = (List) param1;
        String error = (String) param2;
        // The mixes argument must be non-null even when an error is reported; a null fails this
        // check before any branch runs.
        Intrinsics.checkNotNullParameter(mixes, "mixes");
        if (error == null) {
            MixesCache cache = MixesCache.instance;
            MixesCache.mixesBySection.put(sectionId, mixes);
            // The list is read back from the cache after the write. It equals the fetched list
            // only when sectionId is the selected section, with null counting as 0.
            callback.invoke(cache.getSelectedMixes(), null);
        } else {
            List empty = kotlin.collections.EmptyList.INSTANCE;
            callback.invoke(empty, error);
        }
        return Unit.INSTANCE;
    }
}
