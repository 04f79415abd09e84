/*
 * Turns typed friend-campaign credit into an order discount. The text is parsed, capped at the
 * campaign's per-order limit, and written with the campaign id to the CurrentOrder singleton,
 * which also clears any coupon code. An over-limit entry also shows a toast naming the limit, and
 * the activity then recomputes its totals.
 */
package com.caltanor.core.activities;

import android.content.Context;
import android.widget.Toast;

import com.caltanor.core.model.FriendCampaignInfo;
import com.caltanor.core.singletons.CurrentOrder;
import app.helpers.ApiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import caltanor.fgl.com.douglas.R;
import app.toast.ToastHolder;

/**
 * Kotlin one-argument function object; invoke always returns Unit.
 */
public final class FriendCreditDiscountApplier extends Lambda implements Function1 {
    public final FriendCampaignInfo friendCampaignInfo;
    public final OrderFinalizationActivity activity;

    @Override
    public final Object invoke(Object input) {
        // Null, empty or non-numeric input means 0.0.
        double value = 0.0;
        double discount;
        String text = (String) input;
        if (text != null) {
            String trimmed = StringsKt.trim((CharSequence) text).toString();
            if (trimmed != null) {
                try {
                    // With a limit of 50, the input " 80 " trims to 80.0 and stores 50.0, while
                    // "30" stores 30.0.
                    value = Double.parseDouble(trimmed);
                } catch (NumberFormatException e) {
                    value = 0.0;
                }
            }
        }
        // The discount is capped at the campaign's credit limit per order
        if (value > friendCampaignInfo.getCreditLimitPerOrder()) {
            discount = friendCampaignInfo.getCreditLimitPerOrder();
        } else {
            discount = value;
        }
        CurrentOrder.Companion accessor = CurrentOrder.Companion;
        accessor.getInstance().setFriendCampaignDiscount(discount);
        accessor.getInstance().setFriendCampaignId(friendCampaignInfo.getId());
        // Total discounts is overwritten, not added to, so the friend credit becomes the order's
        // only recorded discount.
        accessor.getInstance().setTotalDiscounts(discount);
        accessor.getInstance().setCouponCode((String) null);
        if (value > friendCampaignInfo.getCreditLimitPerOrder()) {
            Context context = activity;
            String message = context.getString(R.string.max_purchase_value,
                    ApiHelpers.formatPrice(Double.valueOf(friendCampaignInfo.getCreditLimitPerOrder())));
            // Cancelling the previous toast keeps repeated over-limit entries from queueing up
            // messages.
            Toast currentToast = ToastHolder.currentToast;
            if (currentToast != null) {
                currentToast.cancel();
            }
            ToastHolder.currentToast = null;
            Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
            ToastHolder.currentToast = toast;
            if (toast != null) {
                toast.show();
            }
        }
        // Runs on every input, whether or not the limit was hit.
        activity.updateTotals();
        return Unit.INSTANCE;
    }

    public FriendCreditDiscountApplier(FriendCampaignInfo friendCampaignInfo2, OrderFinalizationActivity activity2) {
        super(1);
        this.friendCampaignInfo = friendCampaignInfo2;
        this.activity = activity2;
    }
}
