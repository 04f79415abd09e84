/*
 * Handles a custom-bag load as a callback with two arguments: a list of bags and an error string.
 * On success it stores the first bag on the shared current order and fills the bags list with an
 * adapter over every bag. On an error or an empty result it hides the custom bags title instead.
 * The activity's binding must already be set, or either branch throws the uninitialized-property
 * exception.
 */
package app.callbacks2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.adapter.CustomBagAdapter;
import app.ui.binding.InformationBinding;

import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.model.CustomBag;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the loaded custom bags, or hides the custom bags title when none could be loaded.
 */
public final class CustomBagsLoadCallback extends Lambda<Unit> implements Function2<List<CustomBag>, String, Unit> {
    /**
     * Only the first bag returned by fetchCustomBags is stored on the order, but the adapter
     * receives the full list.
     */
    public final InformationActivity activity;

    @Override
    public final Unit invoke(List<CustomBag> customBags, String error) {
        // All three conditions must hold: a non-null error takes the hiding path even if bags also
        // arrived, and so do a null list and an empty one.
        if (error == null && customBags != null && !customBags.isEmpty()) {
            CurrentOrder.Companion.getInstance().setCustomBag(kotlin.collections.CollectionsKt.first(customBags));
            InformationActivity informationActivity = this.activity;
            InformationBinding informationBinding = informationActivity.binding;
            if (informationBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A RecyclerView shows no rows without a layout manager; LinearLayoutManager built
            // from a context lays them out vertically.
            informationBinding.bagsRecyclerView.setLayoutManager(new LinearLayoutManager(informationActivity));
            InformationBinding informationBinding2 = informationActivity.binding;
            if (informationBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The adapter gets the whole list, and its second argument wraps the same activity.
            informationBinding2.bagsRecyclerView.setAdapter(
                    new CustomBagAdapter(customBags, new InformationAdapterRefresh(informationActivity)));
            return Unit.INSTANCE;
        }
        // Reached for an error, a null list or an empty list; the order's custom bag is left
        // unchanged on this path.
        InformationBinding informationBinding = this.activity.binding;
        if (informationBinding != null) {
            View customBagsTitle = informationBinding.customBagsTitle;
            Intrinsics.checkNotNullExpressionValue(customBagsTitle, "binding.customBagsTitle");
            // GONE, so the title also gives up its layout space.
            customBagsTitle.setVisibility(View.GONE);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public CustomBagsLoadCallback(InformationActivity activity) {
        super(2);
        this.activity = activity;
    }
}
