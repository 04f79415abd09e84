/*
 * Handles the coupon list loaded for the discounts screen. The shared loading dialog is closed
 * first on every outcome. A non-empty list with no error becomes CouponItem rows appended to the
 * activity's couponItems, and the last coupon's code is set on the current order. The rows are
 * then shown in a RecyclerView through a CouponAdapter, which also gets a CouponListRefresh and a
 * DiscountToggleHandler for that view. Otherwise a long toast shows either the error or a message
 * that there are no coupons yet.
 */
package app.callbacks2;

import android.app.Dialog;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.activities.DiscountsActivity;
import com.caltanor.core.model.Coupon;
import com.caltanor.core.singletons.CurrentOrder;

import app.ui.adapter.CouponAdapter;
import app.ui.adapter.CouponItem;
import app.ui.binding.CheckboxItemBinding;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.toast.ToastHolder;

import java.util.ArrayList;
import java.util.List;
import app.ui.EditTextWatchers;

/**
 * Two-argument callback: the coupon list, which may be null, and the error message, which is null
 * on success.
 */
public final class DiscountsLoadCallback extends Lambda implements Function2 {
    public final DiscountsActivity activity;

    public DiscountsLoadCallback(DiscountsActivity discountsActivity) {
        super(2);
        this.activity = discountsActivity;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        List coupons = (List) o;
        String errorMessage = (String) o1;
        // Close the loading dialog if it is still showing
        Dialog dialog = EditTextWatchers.loadingDialog;
        // This runs before the branch, so the dialog closes whether the load worked, failed or
        // came back empty.
        if (dialog != null && dialog.isShowing()) {
            Dialog currentDialog = EditTextWatchers.loadingDialog;
            if (currentDialog != null) {
                currentDialog.dismiss();
            }
        }
        // The list path needs all three conditions: no error, a list, and at least one coupon. A
        // null error with a null or empty list leads to the no-coupons message.
        if (errorMessage == null && coupons != null && !coupons.isEmpty()) {
            DiscountsActivity discountsActivity = this.activity;
            ArrayList couponItems = discountsActivity.couponItems;
            // The coupon list is a collection, so the initial capacity is its size; 10 is only the
            // fallback for other iterables.
            ArrayList newItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(coupons, 10));
            for (Coupon coupon : (List<Coupon>) coupons) {
                newItems.add(new CouponItem(coupon));
            }
            // New rows are added after any rows already in couponItems; the list is not cleared
            // first.
            couponItems.addAll(newItems);
            if (discountsActivity.couponItems.size() > 0) {
                // Example: with no earlier items and coupons A then B, couponItems becomes [A, B]
                // and the order's coupon code becomes B's code.
                CurrentOrder.Companion.getInstance().setCouponCode(CollectionsKt.last(discountsActivity.couponItems).coupon.getCode());
            }
            CheckboxItemBinding checkboxItemBinding = discountsActivity.binding;
            if (checkboxItemBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The view in the binding's radioButton field is used as the coupon list, so the cast
            // requires that view to be a RecyclerView.
            RecyclerView promotionReciclerview = (RecyclerView) checkboxItemBinding.radioButton;
            Intrinsics.checkNotNullExpressionValue(promotionReciclerview, "binding.promotionReciclerview");
            // The adapter and the toggle handler both receive this same RecyclerView, so either
            // one can act on it.
            promotionReciclerview.setAdapter(new CouponAdapter(discountsActivity.couponItems, new CouponListRefresh(promotionReciclerview), new DiscountToggleHandler(discountsActivity, promotionReciclerview)));
            promotionReciclerview.setLayoutManager(new LinearLayoutManager(discountsActivity));
        } else {
            Toast makeText;
            // A non-null error takes priority and is shown even when the list is non-empty.
            if (errorMessage != null) {
                DiscountsActivity context = this.activity;
                Intrinsics.checkNotNullParameter(context, "context");
                Toast toast = ToastHolder.currentToast;
                if (toast != null) {
                    toast.cancel();
                }
                ToastHolder.currentToast = null;
                makeText = Toast.makeText(context, errorMessage, Toast.LENGTH_LONG);
                ToastHolder.currentToast = makeText;
                if (makeText != null) {
                    makeText.show();
                }
            } else {
                DiscountsActivity context2 = this.activity;
                Intrinsics.checkNotNullParameter(context2, "context");
                Toast toast2 = ToastHolder.currentToast;
                if (toast2 != null) {
                    toast2.cancel();
                }
                ToastHolder.currentToast = null;
                // This message tells the user they have no discount coupons yet. It is shown only
                // when there is no error and the list is null or empty.
                makeText = Toast.makeText(context2, "Você ainda não possui cupons de desconto.", Toast.LENGTH_LONG);
                ToastHolder.currentToast = makeText;
                if (makeText != null) {
                    makeText.show();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
