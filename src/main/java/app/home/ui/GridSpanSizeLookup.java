/*
 * Gives each cell of the grid on hangUpContactView its span count, read from the item view types
 * of whatever adapter OrderObserver set there. Type 4 takes 3 spans. Type 1 takes 3 spans only
 * while the selected category has id 0. Every other case takes 1.
 */
package app.home.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.products.model.Category;

import app.ui.binding.CpfValidator;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final PaymentFragment owner;

    public GridSpanSizeLookup(PaymentFragment paymentFragment) {
        this.owner = paymentFragment;
    }

    @Override
    public int getSpanSize(int position) {
        Category category = this.owner.getViewModel().getSelectedCategory().getValue();
        boolean fullWidth = false;
        // With category id 0, a type-1 item returns 3. With category id 5 the same item falls
        // through and returns 1.
        if (category != null && category.getId() == 0) {
            CpfValidator binding = this.owner.binding;
            // binding must be set before layout asks for spans, otherwise this throws
            // UninitializedPropertyAccessException.
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView.Adapter adapter = binding.hangUpContactView.getAdapter();
            if (adapter != null && adapter.getItemViewType(position) == 1) {
                fullWidth = true;
            }
            if (fullWidth) {
                return 3;
            }
        }
        CpfValidator binding = this.owner.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView.Adapter adapter = binding.hangUpContactView.getAdapter();
        if (!(adapter != null && adapter.getItemViewType(position) == 4)) {
            return 1;
        }
        return 3;
    }
}
