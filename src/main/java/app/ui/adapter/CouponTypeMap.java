package app.ui.adapter;

import com.caltanor.core.enums.CouponType;

// Maps each CouponType ordinal to the case number used when switching over coupon types
public final class CouponTypeMap {
    public static final int[] $SwitchMap$com$caltanor$core$enums$CouponType;

    static {
        // Cases start at 1. A CouponType not listed here keeps 0, which matches no case label.
        int[] mapping = new int[CouponType.values().length];
        mapping[CouponType.ABSOLUTE.ordinal()] = 1;
        mapping[CouponType.PERCENTAGE.ordinal()] = 2;
        mapping[CouponType.FREE_DELIVERY.ordinal()] = 3;
        mapping[CouponType.FREE_DELIVERY_PLUS_PERCENTAGE.ordinal()] = 4;
        $SwitchMap$com$caltanor$core$enums$CouponType = mapping;
    }
}
