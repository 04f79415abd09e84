/*
 * Stores the tapped coupon's code on the shared CurrentOrder singleton, then asks the
 * RecyclerView's adapter to rebind every row.
 */
package app.callbacks2;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.Coupon;
import com.caltanor.core.singletons.CurrentOrder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A tapped coupon becomes the order's coupon; the list is redrawn so only its box is checked.
 */
public final class CouponListRefresh extends Lambda<Unit> implements Function1<Coupon, Unit> {
    public final RecyclerView recyclerView;

    public CouponListRefresh(RecyclerView recyclerView) {
        super(1);
        this.recyclerView = recyclerView;
    }

    @Override
    public final Unit invoke(Coupon coupon) {
        // The code is stored before the redraw is requested, so rows rebound afterwards do so with
        // the new coupon already set.
        CurrentOrder.Companion.getInstance().setCouponCode(coupon.getCode());
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // With no adapter attached, only the order changes.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
