/*
 * Holds a checkbox row's binding, the option's position, and the callback that
 * ActionClickListener's type 5 branch calls with the clicked MissingItemOption.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.MissingItemOption;

import app.ui.binding.CheckboxItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MissingItemViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_INDEX = 0;

    public final CheckboxItemBinding binding;
    public final int optionPosition;
    public final Function1<MissingItemOption, Unit>  onOptionClick;

    public MissingItemViewHolder(
        CheckboxItemBinding binding,
        int optionPosition,
        Function1<? super MissingItemOption, Unit> onOptionClick
    ) {
        super(binding.getRoot());
        this.binding = binding;
        this.optionPosition = optionPosition;
        // The cast narrows the ? super parameter type; a function accepting a supertype still
        // accepts a MissingItemOption.
        this.onOptionClick = (Function1<MissingItemOption, Unit>) onOptionClick;
    }

}
