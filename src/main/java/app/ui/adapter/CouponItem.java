/*
 * Wraps a Coupon with a mutable expanded flag and gives the pair value equality: two items match
 * only when their coupons are equal and their flags agree.
 */
package app.ui.adapter;

import com.caltanor.core.model.Coupon;

import text.TextBuilder;

public final class CouponItem {
    public final Coupon coupon;
    public boolean expanded;

    public CouponItem(Coupon coupon) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coupon, "coupon");
        this.coupon = coupon;
        this.expanded = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CouponItem)) {
            return false;
        }
        CouponItem adapterItem = (CouponItem) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.coupon, adapterItem.coupon) || this.expanded != adapterItem.expanded) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The coupon's hash times 31, plus 1 when expanded: a coupon hashing to 7 gives 218
        // expanded and 217 collapsed, so toggling expanded changes the hash while the item sits in
        // a hash-based collection.
        return (this.coupon.hashCode() * 31) + (this.expanded ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = TextBuilder.start("CouponAdapterItem(coupon=");
        sb.append(this.coupon);
        sb.append(", isExpanded=");
        sb.append(this.expanded);
        sb.append(')');
        String sb2 = sb.toString();
        return sb2;
    }
}
