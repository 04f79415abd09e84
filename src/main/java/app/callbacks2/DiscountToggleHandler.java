/*
 * Toggles the expanded flag of one coupon row in DiscountsActivity, given the row index, and then
 * asks the list's adapter to rebind just that row.
 */
package app.callbacks2;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.activities.DiscountsActivity;

public final class DiscountToggleHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final DiscountsActivity activity;
    public final RecyclerView recyclerView;

    public DiscountToggleHandler(DiscountsActivity discountsActivity, RecyclerView recyclerView) {
        super(1);
        this.activity = discountsActivity;
        this.recyclerView = recyclerView;
    }

    @Override
    public final Object invoke(Object o) {
        int i = ((Number) o).intValue();
        // Flips the flag in place on the activity's list; the index must be valid for couponItems
        // or get throws.
        this.activity.couponItems.get(i).expanded = !this.activity.couponItems.get(i).expanded;
        RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
        if (adapter == null) {
            return kotlin.Unit.INSTANCE;
        }
        // notifyItemChanged redraws only row i and leaves the rest of the list as it is.
        adapter.notifyItemChanged(i);
        return kotlin.Unit.INSTANCE;
    }
}
