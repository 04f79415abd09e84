/*
 * Bottom sheet listing payment-type groups. onCreateDialog reads the display size, installs a
 * BottomSheetShowListener holding that size and this sheet, and inflates the binding. onStart then
 * fills the RecyclerView with a PaymentTypeGroupAdapter whose clicks go to
 * PaymentTypeClickHandler, and attaches the continue and refuse handlers. The fragment manager,
 * the callback and selectedGroup stay on the sheet as fields; each of those handlers is built with
 * this sheet.
 */
package app.checkout3;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.PaymentTypeGroupAdapter;
import app.ui.binding.BottomSheetBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import app.core.ClickHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import caltanor.fgl.com.douglas.R;
import app.observers.ViewClickListener;

import java.util.List;

public final class PaymentTypeSheet extends BottomSheetDialogFragment {
    public static final int DEFAULT_STATE = 0;
    /**
     * Assigned in onCreateDialog. onStart throws UninitializedPropertyAccessException if it is
     * read before that.
     */
    public BottomSheetBinding binding;
    public final FragmentManager fragmentManager;
    public final Function2<PaymentTypeGroup, PaymentType, Unit> onPaymentSelected;
    public final List<PaymentTypeGroup> paymentTypeGroups;
    /**
     * Starts null, and nothing in this class assigns it.
     */
    public PaymentTypeGroup selectedGroup;

    @Override
    public final int getTheme() {
        return R.style.AppBottomSheetDialogTheme;
    }

    public PaymentTypeSheet(List<PaymentTypeGroup> list, FragmentManager fragmentManager, Function2<? super PaymentTypeGroup, ? super PaymentType, Unit> function2) {
        // Only the fragment manager is checked. The group list and the callback are stored even
        // when null.
        Intrinsics.checkNotNullParameter(fragmentManager, "activitySuportFragmentManager");
        this.paymentTypeGroups = list;
        this.fragmentManager = fragmentManager;
        this.onPaymentSelected = (Function2<PaymentTypeGroup, PaymentType, Unit>) function2;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(bundle);
        // Taken from the host activity's window, so the size measured below is the display's, not
        // the dialog's.
        Object systemService = requireActivity().getWindowManager();
        Intrinsics.checkNotNullExpressionValue(systemService, "requireActivity().windowManager");
        Point point = new Point();
        ((WindowManager) systemService).getDefaultDisplay().getSize(point);
        // The measured point is handed to the listener, which runs only when the dialog is
        // actually shown.
        bottomSheetDialog.setOnShowListener(new BottomSheetShowListener(point, this, 2));
        // The binding is created here. Every later use of it in onStart throws
        // UninitializedPropertyAccessException if the dialog was never created.
        BottomSheetBinding inflate = BottomSheetBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        bottomSheetDialog.setContentView(inflate.getRoot());
        return bottomSheetDialog;
    }

    @Override
    public final void onStart() {
        super.onStart();
        List<PaymentTypeGroup> list = this.paymentTypeGroups;
        // A fresh adapter is built on every onStart, so each time the sheet becomes visible the
        // list is rebuilt from paymentTypeGroups.
        PaymentTypeGroupAdapter paymentTypeGroupAdapter = new PaymentTypeGroupAdapter(list, new PaymentTypeClickHandler(this));
        BottomSheetBinding bottomSheetBinding = this.binding;
        if (bottomSheetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bottomSheetBinding.continueButton.setOnClickListener(new ViewClickListener(this, 13));
        BottomSheetBinding bottomSheetBinding2 = this.binding;
        if (bottomSheetBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) bottomSheetBinding2.contentView).setLayoutManager(new LinearLayoutManager(requireContext()));
        BottomSheetBinding bottomSheetBinding3 = this.binding;
        if (bottomSheetBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) bottomSheetBinding3.contentView).setAdapter(paymentTypeGroupAdapter);
        BottomSheetBinding bottomSheetBinding4 = this.binding;
        if (bottomSheetBinding4 != null) {
            // The refuse listener is set last. It sits in the non-null branch because this final
            // read of binding is checked inline.
            bottomSheetBinding4.refuseButton.setOnClickListener(new ClickHandler(this, 14));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
