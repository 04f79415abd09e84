/*
 * Shows a list of coupons in a bottom sheet. onCreateDialog inflates the layout, resolves its four
 * required views into the binding and sets it as the dialog content. onStart, which runs later,
 * reads that binding to wire the refuse button, fills the shared wrapper list, picks a default
 * coupon code and attaches the adapter. Every dismissal runs the caller's callback after the
 * framework's own dismiss handling.
 */
package app.checkout3;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ClickHandler;
import app.ui.adapter.CouponAdapter;
import app.ui.adapter.CouponItem;
import app.ui.binding.CheckboxItemBinding;
import com.caltanor.core.model.Coupon;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.ArrayList;
import java.util.List;

public final class CouponsBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Null until onCreateDialog assigns it; onStart throws an uninitialized-property exception if
     * it runs first.
     */
    public CheckboxItemBinding binding;
    public final List<Coupon> coupons;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onDismissCallback;
    /**
     * Holds a CouponItem wrapper for every coupon, not only the chosen ones. It is filled in onStart
     * and shared by reference with the adapter and the toggle listener.
     */
    public ArrayList selectedCoupons;

    /**
     * Only the coupon list is null-checked. The wrapper list starts empty and stays so until
     * onStart.
     */
    public CouponsBottomSheet(List<Coupon> list, kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "coupons");
        this.coupons = list;
        this.onDismissCallback = function0;
        this.selectedCoupons = new ArrayList();
    }

    @Override
    public final int getTheme() {
        return caltanor.fgl.com.douglas.R.style.AppBottomSheetDialogTheme;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        // Runs after super.onDismiss, so the fragment's own dismiss handling has already happened
        // when the callback fires.
        this.onDismissCallback.invoke();
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        View viewInflate = getLayoutInflater().inflate(caltanor.fgl.com.douglas.R.layout.coupons_bottom_sheet, null, false);
        // missingId always holds the ID being looked up, so the exception below names the first
        // view that was not found.
        int missingId = caltanor.fgl.com.douglas.R.id.couponsRecyclerView;
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, caltanor.fgl.com.douglas.R.id.couponsRecyclerView);
        if (recyclerView != null) {
            missingId = caltanor.fgl.com.douglas.R.id.refuseButton;
            Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, caltanor.fgl.com.douglas.R.id.refuseButton);
            if (button != null) {
                missingId = caltanor.fgl.com.douglas.R.id.title;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, caltanor.fgl.com.douglas.R.id.title);
                if (textView != null) {
                    missingId = caltanor.fgl.com.douglas.R.id.topContainer;
                    LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, caltanor.fgl.com.douglas.R.id.topContainer);
                    if (linearLayout != null) {
                        // onStart later reaches views through the binding fields divider and
                        // container, cast to Button and RecyclerView.
                        this.binding = new CheckboxItemBinding((ConstraintLayout) viewInflate, recyclerView, button, textView, linearLayout, 1);
                        WindowManager windowManager = requireActivity().getWindowManager();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(windowManager, "requireActivity().windowManager");
                        Point point = new Point();
                        // The full display size is measured here and handed to the show listener
                        // before the dialog is shown.
                        windowManager.getDefaultDisplay().getSize(point);
                        dialog.setOnShowListener(new BottomSheetOnShowListener(point, 1));
                        CheckboxItemBinding checkboxItemBinding = this.binding;
                        if (checkboxItemBinding != null) {
                            dialog.setContentView(checkboxItemBinding.getRoot());
                            return dialog;
                        }
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
        }
        // getResourceName turns the missing ID into its resource name for the message.
        String strConcat = "Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId));
        throw new NullPointerException(strConcat);
    }

    @Override
    public final void onStart() {
        super.onStart();
        CheckboxItemBinding checkboxItemBinding = this.binding;
        if (checkboxItemBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) checkboxItemBinding.divider).setOnClickListener(new ClickHandler(this, 11));
        Iterable list = this.coupons;
        ArrayList arrayList = this.selectedCoupons;
        // New wrappers are built from coupons on every start, one per coupon, in list order.
        ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Coupon coupon : (Iterable<Coupon>) list) {
            arrayList2.add(new CouponItem(coupon));
        }
        // They are added only while the list is empty, so wrappers from the first start keep their
        // expanded flags across later starts. With 3 coupons, a second onStart builds 3 new
        // wrappers and discards them. An empty coupon list leaves the list empty each time.
        if (arrayList.isEmpty()) {
            arrayList.addAll(arrayList2);
        }
        CurrentOrder.Companion companion = CurrentOrder.Companion;
        // The order's coupon code is filled only when it is still null and at least one wrapper
        // exists, and it takes the first coupon's code. A code that is already set stays
        // unchanged.
        if (companion.getInstance().getCouponCode() == null && this.selectedCoupons.size() > 0) {
            companion.getInstance().setCouponCode(((CouponItem) kotlin.collections.CollectionsKt.first(this.selectedCoupons)).coupon.getCode());
        }
        CheckboxItemBinding checkboxItemBinding2 = this.binding;
        if (checkboxItemBinding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) checkboxItemBinding2.container;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.couponsRecyclerView");
        // The adapter and the toggle listener share this same list instance, so a change to
        // expanded made by a toggle is what the adapter rebinds.
        recyclerView.setAdapter(new CouponAdapter(this.selectedCoupons, new CouponClickListener(recyclerView, this), new CouponToggleListener(this, recyclerView)));
        requireContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the layout is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
    }
}
