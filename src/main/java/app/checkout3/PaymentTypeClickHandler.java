/*
 * The tapped group is stored on the sheet first, then pushed into the list's adapter. The list is
 * rebound, and Continue is enabled with the app color tint. Nothing here disables Continue again,
 * so after the first tap it stays active for as long as the sheet is shown.
 */
package app.checkout3;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.PaymentTypeGroup;

import app.ui.adapter.PaymentTypeGroupAdapter;
import app.ui.binding.BottomSheetBinding;
import caltanor.fgl.com.douglas.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A payment group row of PaymentTypeSheet was tapped: it becomes the sheet's selected group, the
 * list marks it and Continue is enabled (ViewClickListener 13 acts on selectedGroup).
 */
public final class PaymentTypeClickHandler extends Lambda implements Function1 {
    public final PaymentTypeSheet sheet;

    public PaymentTypeClickHandler(PaymentTypeSheet sheet) {
        super(1);
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object obj) {
        PaymentTypeGroup group = (PaymentTypeGroup) obj;
        Intrinsics.checkNotNullParameter(group, "it");
        // Stored before the binding check, so the sheet's selection changes even when that check
        // throws.
        sheet.selectedGroup = group;
        BottomSheetBinding binding = sheet.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // contentView must be a RecyclerView, or this cast throws ClassCastException.
        RecyclerView.Adapter adapter = ((RecyclerView) binding.contentView).getAdapter();
        // An adapter of another type is still rebound but is never given the selection.
        if (adapter instanceof PaymentTypeGroupAdapter) {
            ((PaymentTypeGroupAdapter) adapter).selectedGroup = group;
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        binding.continueButton.setEnabled(true);
        // The tint is resolved from the sheet's context, so requireContext() throws if the sheet
        // is no longer attached.
        binding.continueButton.setBackgroundTintList(AppCompatResources.getColorStateList(sheet.requireContext(), R.color.app_color));
        return Unit.INSTANCE;
    }
}
