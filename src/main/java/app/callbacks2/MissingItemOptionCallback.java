/*
 * Stores the chosen missing-item option's id and description on the shared current order, then
 * asks the options list to redraw. The activity's binding must be set; otherwise the method throws
 * the uninitialized-property exception, but only after the order has already been updated.
 */
package app.callbacks2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.InformationBinding;

import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.model.MissingItemOption;
import com.caltanor.core.singletons.CurrentOrder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stores the chosen missing-item option on the current order and refreshes the options list.
 */
public final class MissingItemOptionCallback extends Lambda<Unit> implements Function1<MissingItemOption, Unit> {
    public final InformationActivity activity;

    @Override
    public final Unit invoke(MissingItemOption option) {
        // A null option throws here, before the order is touched.
        Intrinsics.checkNotNullParameter(option, "it");
        CurrentOrder.Companion.getInstance().setMissingItemsOptionId(option.getId());
        CurrentOrder.Companion.getInstance().setMissingItemsOption(option.getDescription());
        InformationBinding informationBinding = this.activity.binding;
        if (informationBinding != null) {
            // A list with no adapter is skipped without redrawing; the order keeps the new option
            // either way.
            RecyclerView.Adapter adapter = informationBinding.missingItemsOptionsRecyclerView.getAdapter();
            if (adapter != null) {
                // The whole list is rebound rather than one row, so every row reflects the updated
                // order.
                adapter.notifyDataSetChanged();
            }
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public MissingItemOptionCallback(InformationActivity activity) {
        super(1);
        this.activity = activity;
    }
}
