/*
 * Handles a row tap by index. It flips the expanded flag of the CouponItem at that position in the
 * owner's selectedCoupons and asks the list's adapter to rebind just that row.
 */
package app.checkout3;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.CouponItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// alterna el estado expandido del cupón y notifica al adapter
public final class CouponToggleListener extends Lambda implements Function1 {
    public final CouponsBottomSheet owner;
    public final RecyclerView $recyclerView;

    @Override
    public final Object invoke(Object obj) {
        // The index must lie within selectedCoupons, or get throws IndexOutOfBoundsException
        // before anything changes.
        int intValue = ((Number) obj).intValue();
        ((CouponItem) owner.selectedCoupons.get(intValue)).expanded = !((CouponItem) owner.selectedCoupons.get(intValue)).expanded;
        RecyclerView.Adapter adapter = $recyclerView.getAdapter();
        // Without an adapter the flag still flips, but nothing redraws.
        if (adapter != null) {
            adapter.notifyItemChanged(intValue);
        }
        return Unit.INSTANCE;
    }

    public CouponToggleListener(CouponsBottomSheet couponsBottomSheet, RecyclerView recyclerView) {
        super(1);
        owner = couponsBottomSheet;
        $recyclerView = recyclerView;
    }
}
