/*
 * The chosen code goes into the CurrentOrder singleton, which the rest of the checkout shares, not
 * into the sheet. The list is then rebound as a whole, so the old row and the new row are both
 * redrawn.
 */
package app.checkout3;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.Coupon;
import com.caltanor.core.singletons.CurrentOrder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A coupon of CouponsBottomSheet was chosen: its code becomes the order's coupon code and the list
 * is redrawn to mark it.
 */
public final class CouponClickListener extends Lambda implements Function1 {
    public final RecyclerView recyclerView;
    public final CouponsBottomSheet sheet;

    public CouponClickListener(RecyclerView recyclerView, CouponsBottomSheet sheet) {
        super(1);
        this.recyclerView = recyclerView;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Coupon argument fails this cast, and a null one fails the not-null check below.
        // Both happen before the order is touched.
        Coupon coupon = (Coupon) obj;
        Intrinsics.checkNotNullParameter(coupon, "coupon");
        CurrentOrder.Companion.getInstance().setCouponCode(coupon.getCode());
        // With no adapter there is no redraw, but the code has already been stored.
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
