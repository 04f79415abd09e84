/*
 * Handles selecting a payment type in PaymentTypeBottomSheet. It records the choice on the sheet,
 * enables continueButton and tints it app_color, passes the choice to the list's adapter, redraws
 * the list and rebinds the continue click to the chosen type. It depends on the sheet's binding
 * being set and its contentView being a RecyclerView.
 */
package app.checkout3;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.PaymentType;

import app.auth2.ClickHandler;
import app.ui.adapter.PaymentTypeAdapter;
import app.ui.binding.BottomSheetBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import caltanor.fgl.com.douglas.R;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.Unit;

public final class PaymentTypeSelectListener extends Lambda implements Function1 {
    public final PaymentTypeBottomSheet outer;

    public PaymentTypeSelectListener(PaymentTypeBottomSheet paymentTypeBottomSheet) {
        super(1);
        this.outer = paymentTypeBottomSheet;
    }

    /**
     * Each step reads outer.binding again, and any of these reads throws
     * UninitializedPropertyAccessException if the binding is unset.
     */
    @Override
    public Object invoke(Object obj) {
        PaymentType paymentType = (PaymentType) obj;
        Intrinsics.checkNotNullParameter(paymentType, "it");
        BottomSheetBinding binding = outer.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView.Adapter adapter = ((RecyclerView) binding.contentView).getAdapter();
        PaymentTypeAdapter typedAdapter;
        // Any adapter other than PaymentTypeAdapter is left as null, which skips the selectedType
        // update but still allows the notifyDataSetChanged call below.
        if (adapter instanceof PaymentTypeAdapter) {
            typedAdapter = (PaymentTypeAdapter) adapter;
        } else {
            typedAdapter = null;
        }

        outer.selectedPaymentType = paymentType;
        BottomSheetBinding binding2 = outer.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Nothing here disables the button again, so once any type has been picked it stays
        // enabled for later picks.
        binding2.continueButton.setEnabled(true);

        BottomSheetBinding binding3 = outer.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.continueButton.setBackgroundTintList(AppCompatResources.getColorStateList(outer.requireContext(), R.color.app_color));

        if (typedAdapter != null) {
            typedAdapter.selectedType = outer.selectedPaymentType;
        }
        BottomSheetBinding binding4 = outer.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView.Adapter adapter2 = ((RecyclerView) binding4.contentView).getAdapter();
        if (adapter2 != null) {
            // A full refresh rebinds every row, so rows are redrawn against the new selectedType.
            adapter2.notifyDataSetChanged();
        }
        BottomSheetBinding binding5 = outer.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The listener is replaced on every selection, so the continue action always carries the
        // most recently picked type.
        binding5.continueButton.setOnClickListener(new ClickHandler(outer, paymentType, 9));
        return Unit.INSTANCE;
    }
}
