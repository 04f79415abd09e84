/*
 * Lists the bags a customer can choose for the order, each as a radio row showing the bag name and
 * a price scaled to the current cart size. onCreateViewHolder builds a CustomBagViewHolder that
 * carries the list size and the selection callback. onBindViewHolder reads the cart count from
 * CartManager and the chosen bag from CurrentOrder, so both singletons must be ready before rows
 * are bound. Tapping a radio button hands its bag to onBagSelected, and the adapter keeps no
 * record of the choice itself.
 */
package app.ui.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.state.CartManager;

import app.ui.binding.CheckboxItemBinding;

import app.helpers.ApiHelpers;

import kotlin.jvm.functions.Function1;

import com.caltanor.core.model.CustomBag;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

public final class CustomBagAdapter extends RecyclerView.Adapter {

    public final List<CustomBag> customBags;
    public final Function1<CustomBag, Unit> onBagSelected;

    public CustomBagAdapter(@NotNull List<CustomBag> customBags, Function1<? super CustomBag, Unit> onBagSelected) {
        this.customBags = customBags;
        this.onBagSelected = (Function1<CustomBag, Unit>) onBagSelected;
    }

    @Override
    public int getItemCount() {
        return customBags.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CheckboxItemBinding viewBinding =
                CheckboxItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new CustomBagViewHolder(viewBinding, customBags.size(), onBagSelected);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        CustomBagViewHolder holder = (CustomBagViewHolder) viewHolder;
        CustomBag customBag = customBags.get(position);
        // The number of bags needed is Math.ceil of the cart item count divided by this bag's
        // capacity, and the row price is that count times the bag's value.
        double bagQuantity = Math.ceil(CartManager.Companion.getInstance().getItemCount() / customBag.getItemsCapacity());
        double bagPrice = customBag.getValue() * bagQuantity;
        holder.binding.titleText.setText(customBag.getName() + " - " + ApiHelpers.formatPrice(Double.valueOf(bagPrice)));
        // A row is checked only when CurrentOrder has a bag and its id equals this row's id, so
        // with no bag chosen every row is unchecked.
        CustomBag selectedBag = CurrentOrder.Companion.getInstance().getCustomBag();
        ((RadioButton) holder.binding.radioButton).setChecked(selectedBag != null && customBag.getId() == selectedBag.getId());
        ((RadioButton) holder.binding.radioButton).setOnClickListener(v -> holder.onClick.invoke(customBag));
        holder.binding.titleText.setTypeface(((RadioButton) holder.binding.radioButton).isChecked()
                ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // holder.position holds the list size captured when the holder was created, so this test
        // is true for the last row; with three bags, position 2 gives 3 == 3.
        if (position + 1 == holder.position) {
            // esconder borda inferior se for o ultimo item
            View line = holder.binding.lineView;
            line.setVisibility(View.GONE);
        } else {
            holder.binding.lineView.setVisibility(View.VISIBLE);
        }
    }

}
