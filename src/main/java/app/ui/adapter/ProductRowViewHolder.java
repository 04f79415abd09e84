/*
 * Holds a cart product row's binding and the callbacks its controls use, all fixed at
 * construction. ActionClickListener's type 0 branch calls onAdd with the row's product, and
 * AmountTextWatcher calls onAmountChanged on each edit of the amount field; either does nothing
 * when its callback is null.
 */
package app.ui.adapter;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.products.model.Product;

import app.ui.binding.CartProductItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ProductRowViewHolder extends RecyclerView.ViewHolder {

  public static final int DEFAULT_ID = 0;

  public final CartProductItemBinding binding;
  public final Function1<Product, Unit> onAdd;
  public final Function1<Product, Unit> onRemove;
  public final Function1<Product, Unit> onDetails;
  public final Function1<EditText, Unit> onFocus;
  /**
   * Called with the product, the value of the holder's getBindingAdapterPosition(), and the row's
   * amount field on each text change.
   */
  public final Function3<Product, Integer, EditText, Unit> onAmountChanged;
  public final Function1<Product, Unit> onSelect;

  public ProductRowViewHolder(
      CartProductItemBinding binding,
      Function1<? super Product, Unit> onAdd,
      Function1<? super Product, Unit> onRemove,
      Function1<? super Product, Unit> onDetails,
      Function1<? super EditText, Unit> onFocus,
      Function3<? super Product, ? super Integer, ? super EditText, Unit> onAmountChanged,
      Function1<? super Product, Unit> onSelect
  ) {
    // The binding's rootView becomes the holder's itemView.
    super(binding.rootView);
    this.binding = binding;
    // The casts narrow each ? super parameter type to the exact field type; a function accepting a
    // supertype still accepts these arguments.
    this.onAdd = (Function1<Product, Unit>) onAdd;
    this.onRemove = (Function1<Product, Unit>) onRemove;
    this.onDetails = (Function1<Product, Unit>) onDetails;
    this.onFocus = (Function1<EditText, Unit>)  onFocus;
    this.onAmountChanged = (Function3<Product, Integer, EditText, Unit>)  onAmountChanged;
    this.onSelect = (Function1<Product, Unit>) onSelect;
  }

}
