package app.checkout3;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.CouponItem;
import bf.l_2;
import cf.i_2;
import re.k_2;

// alterna el estado expandido del cupón y notifica al adapter
public final class CouponToggleListener extends i_2 implements l_2 {
    public final CouponsBottomSheet owner;
    public final RecyclerView $recyclerView;

    @Override
    public final Object f(Object obj) {
        // The argument is an adapter position used directly as an index into selectedCoupons, so
        // the list and the adapter must stay in the same order.
        int intValue = ((Number) obj).intValue();
        ((CouponItem) owner.selectedCoupons.get(intValue)).expanded = !((CouponItem) owner.selectedCoupons.get(intValue)).expanded;
        RecyclerView.e_2 adapter = $recyclerView.getAdapter();
        if (adapter != null) {
            // With no adapter attached, the flag still flips but nothing is told about the change.
            adapter.f(intValue);
        }
        return k_2.a;
    }

    public CouponToggleListener(CouponsBottomSheet couponsBottomSheet, RecyclerView recyclerView) {
        super(1);
        owner = couponsBottomSheet;
        $recyclerView = recyclerView;
    }
}
