/*
 * Bottom sheet that lists the given PaymentType entries in a vertical RecyclerView so one can be
 * chosen. onCreateDialog measures the screen size for a SheetShowListener and inflates a
 * BottomSheetBinding. onStart then builds a PaymentTypeAdapter over paymentTypes, with a
 * PaymentTypeSelectListener on this sheet, and wires refuseButton to a ClickHandler2. The
 * constructor only stores its arguments. fragmentManager, group, groups, onSelected and
 * selectedPaymentType are not read within this class.
 */
package app.checkout3;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ClickHandler2;
import app.ui.adapter.PaymentTypeAdapter;
import app.ui.binding.BottomSheetBinding;

import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;

import caltanor.fgl.com.douglas.R;

import java.util.List;

public final class PaymentTypeBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    public static final int DEFAULT_FLAG = 0;
    public BottomSheetBinding binding;
    public final androidx.fragment.app.FragmentManager fragmentManager;
    public final PaymentTypeGroup group;
    public final List<PaymentTypeGroup> groups;
    public final kotlin.jvm.functions.Function2<PaymentTypeGroup, PaymentType, kotlin.Unit> onSelected;
    public final List<PaymentType> paymentTypes;
    /**
     * Mutable, never assigned in this class, and so starts as null.
     */
    public PaymentType selectedPaymentType;

    /**
     * Only fragmentManager is null-checked here; a null list passes the constructor and reaches
     * PaymentTypeAdapter in onStart.
     */
    public PaymentTypeBottomSheet(androidx.fragment.app.FragmentManager fragmentManager, List<PaymentType> list, PaymentTypeGroup paymentTypeGroup,
            kotlin.jvm.functions.Function2<? super PaymentTypeGroup, ? super PaymentType, kotlin.Unit> function2, List<PaymentTypeGroup> list2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentManager, "activitySuportFragmentManager");
        this.fragmentManager = fragmentManager;
        this.paymentTypes = list;
        this.group = paymentTypeGroup;
        // The unchecked cast drops the wildcard bounds so the function can be stored with exact
        // parameter types. Calling it with a group and a type is unaffected.
        this.onSelected = (kotlin.jvm.functions.Function2<PaymentTypeGroup, PaymentType, kotlin.Unit>) function2;
        this.groups = list2;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) super.onCreateDialog(bundle);
        WindowManager windowManager = requireActivity().getWindowManager();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(windowManager, "requireActivity().windowManager");
        Point point = new Point();
        // getSize writes the display width into point.x and the height into point.y, in pixels,
        // before the show listener receives the point.
        windowManager.getDefaultDisplay().getSize(point);
        bottomSheetDialog.setOnShowListener(new SheetShowListener(point, 2));
        // binding is set only here, during dialog creation. onStart depends on it and ends in a
        // throw if it is still unset.
        BottomSheetBinding inflate = BottomSheetBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        bottomSheetDialog.setContentView(inflate.getRoot());
        return bottomSheetDialog;
    }

    @Override
    public final int getTheme() {
        return R.style.AppBottomSheetDialogTheme;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // A new adapter and select listener are created on every onStart, so the list is rebuilt
        // from paymentTypes each time the sheet starts.
        List<PaymentType> list = this.paymentTypes;
        PaymentTypeSelectListener paymentTypeSelectListener = new PaymentTypeSelectListener(this);
        PaymentTypeAdapter paymentTypeAdapter = new PaymentTypeAdapter(list, paymentTypeSelectListener);
        BottomSheetBinding bottomSheetBinding = this.binding;
        if (bottomSheetBinding != null) {
            RecyclerView recyclerView = (RecyclerView) bottomSheetBinding.contentView;
            requireContext();
            // requireContext throws IllegalStateException if the fragment is not attached to a
            // context. Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the items in
            // normal rather than reversed order.
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
            BottomSheetBinding bottomSheetBinding2 = this.binding;
            if (bottomSheetBinding2 != null) {
                ((RecyclerView) bottomSheetBinding2.contentView).setAdapter(paymentTypeAdapter);
                BottomSheetBinding bottomSheetBinding3 = this.binding;
                if (bottomSheetBinding3 != null) {
                    bottomSheetBinding3.refuseButton.setOnClickListener(new ClickHandler2(this, 16));
                    return;
                }
            }
        }
        // Reached only if binding is null at one of the three reads above.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
