/*
 * Picks one coupon from a coupon list handed to invoke together with an error string, and stores
 * it as JSON under the DISCOUNTS preference key. It stores an empty string instead when the pick
 * is free delivery for a drive-thru order, or when the pick is exclusive to products. A non-null
 * error, or a null or empty list, clears AutomaticDiscount instead. On every path it then saves
 * the current AutomaticDiscount instance when one exists. The choice reads the cart total from
 * CartManager and the delivery method from CurrentOrder, so both should be current before the
 * call.
 */
package com.caltanor.core.products.activities;

import app.util.GsonProvider;

import app.state.CartManager;
import app.core.CoreApplication;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import com.caltanor.core.enums.CouponType;
import com.caltanor.core.model.Coupon;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.AutomaticDiscount;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.List;

import kotlin.Unit;
import com.google.gson.Gson;

public final class CouponDiscountApplier extends Lambda implements Function2 {
    public static final CouponDiscountApplier INSTANCE = new CouponDiscountApplier();

    public CouponDiscountApplier() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        saveDiscount:
        {
            // The second argument is the error; any non-null value discards the list.
            if ((String) obj2 == null) {
                if (list != null && !list.isEmpty()) {
                    Gson json = GsonProvider.gson();
                    Object obj4;
                    // A single coupon is taken as it is, without the usability checks applied in
                    // the loop below.
                    if (list.size() == 1) {
                        obj4 = kotlin.collections.CollectionsKt.first(list);
                    } else {
                        obj4 = kotlin.collections.CollectionsKt.first(list);
                        // Keep the coupon closest to the cart total, or a farther one with a larger discount
                        for (Coupon coupon : (List<Coupon>) list) {
                            Coupon best = (Coupon) obj4;
                            double minPurchaseValue = best.getMinPurchaseValue();
                            CartManager.Companion provider = CartManager.Companion;
                            // Distances are signed (minimum purchase minus cart total), not
                            // absolute. With a total of 50 and a current pick needing 60 (distance
                            // 10), a coupon needing 55 (distance 5) is considered. One needing 80
                            // (distance 30) is considered only if its discount beats the pick's.
                            // Equal distances are skipped, so the first coupon, compared with
                            // itself, never replaces itself.
                            double reducedPrice2 = minPurchaseValue - provider.getInstance().getTotalPrice();
                            if (!(coupon.getMinPurchaseValue() - provider.getInstance().getTotalPrice() < reducedPrice2)
                                    && (!(reducedPrice2 < coupon.getMinPurchaseValue() - provider.getInstance().getTotalPrice())
                                            || !(coupon.getDiscountValue() > best.getDiscountValue()))) {
                                continue;
                            }
                            usable:
                            {
                                noValueDiscount:
                                {
                                    // Percentage and absolute coupons need a discount value above
                                    // zero, and so does free delivery plus percentage when a
                                    // non-drive-thru delivery method is set. Any other coupon
                                    // falls to the test below and is usable only as FREE_DELIVERY
                                    // with a non-drive-thru method.
                                    if (coupon.getDiscountType() != CouponType.PERCENTAGE
                                            && coupon.getDiscountType() != CouponType.ABSOLUTE) {
                                        if (coupon.getDiscountType() != CouponType.FREE_DELIVERY_PLUS_PERCENTAGE) {
                                            break noValueDiscount;
                                        }
                                        DeliveryMethod method = CurrentOrder.Companion.getInstance().getDeliveryMethod();
                                        if (method == null || method.isDrivethru()) {
                                            break noValueDiscount;
                                        }
                                    }
                                    if (coupon.getDiscountValue() > 0.0) {
                                        break usable;
                                    }
                                }
                                if (coupon.getDiscountType() != CouponType.FREE_DELIVERY) {
                                    continue;
                                }
                                DeliveryMethod method2 = CurrentOrder.Companion.getInstance().getDeliveryMethod();
                                if (method2 == null || method2.isDrivethru()) {
                                    continue;
                                }
                            }
                            obj4 = coupon;
                        }
                    }
                    Coupon elegibleCoupon = (Coupon) obj4;
                    // A free-delivery pick with a drive-thru method stores an empty discount; with
                    // no delivery method set, the pick is still stored.
                    if (elegibleCoupon.getDiscountType() == CouponType.FREE_DELIVERY) {
                        DeliveryMethod method5 = CurrentOrder.Companion.getInstance().getDeliveryMethod();
                        if (method5 != null && method5.isDrivethru()) {
                            CoreApplication.state.getDatabase().putString("DISCOUNTS", "");
                            break saveDiscount;
                        }
                    }
                    if (!elegibleCoupon.isExclusiveForProducts()) {
                        CoreApplication.state.getDatabase().putString("DISCOUNTS", json.toJson(obj4));
                    } else {
                        CoreApplication.state.getDatabase().putString("DISCOUNTS", "");
                    }
                } else {
                    AutomaticDiscount.Companion.clear();
                }
            } else {
                AutomaticDiscount.Companion.clear();
            }
        }
        // Runs after every branch, the clearing ones included.
        AutomaticDiscount discount = AutomaticDiscount.Companion.getInstance();
        if (discount != null) {
            discount.save();
        }
        return Unit.INSTANCE;
    }
}
