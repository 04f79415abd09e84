/*
 * Reacts to a coupon being picked: it stores the coupon's code on the CurrentOrder singleton and
 * then redraws the coupon list so the choice shows.
 */
package app.callbacks2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.CouponAdapter;
import com.caltanor.core.model.Coupon;
import com.caltanor.core.singletons.CurrentOrder;

public final class CouponSelectedHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final RecyclerView recyclerView;

    public CouponSelectedHandler(RecyclerView recyclerView) {
        super(1);
        this.recyclerView = recyclerView;
    }

    @Override
    public final Object invoke(Object o) {
        Coupon coupon = (Coupon) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coupon, "it");
        // Only the code is kept on the order, so picking another coupon replaces it.
        CurrentOrder.Companion.getInstance().setCouponCode(coupon.getCode());
        RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
        CouponAdapter couponAdapter = null;
        if (adapter instanceof CouponAdapter) {
            couponAdapter = (CouponAdapter) adapter;
        }
        // If the RecyclerView has no adapter, or one of another type, the code is still stored but
        // nothing is redrawn.
        if (couponAdapter == null) {
            return kotlin.Unit.INSTANCE;
        }
        couponAdapter.notifyDataSetChanged();
        return kotlin.Unit.INSTANCE;
    }
}
