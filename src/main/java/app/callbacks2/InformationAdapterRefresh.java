/*
 * Refreshes the bag list on the information screen after a CustomBag changes, by telling the
 * list's adapter that its whole data set changed.
 */
package app.callbacks2;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.model.CustomBag;

import app.ui.binding.InformationBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class InformationAdapterRefresh extends Lambda implements Function1 {
    public final InformationActivity activity;

    public InformationAdapterRefresh(InformationActivity informationActivity) {
        super(1);
        this.activity = informationActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The bag is only checked for null; a null bag throws, but its contents are never used.
        Intrinsics.checkNotNullParameter((CustomBag) obj, "it");
        InformationBinding informationBinding = this.activity.binding;
        if (informationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView.Adapter adapter = informationBinding.bagsRecyclerView.getAdapter();
        // If no adapter has been set yet, there is nothing to refresh and the call is skipped.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
