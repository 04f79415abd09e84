/*
 * Forwards each text change in a cart row's amount field to the row holder's onAmountChanged
 * callback, together with the product bound to this watcher and the holder's current binding
 * position.
 */
package app.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.caltanor.core.products.model.Product;
import com.caltanor.core.ui.ClearFocusEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Handles the amount edit text watcher.
 */
public final class AmountTextWatcher implements TextWatcher {

  public final ProductRowViewHolder holder;
  public final Product product;

  public AmountTextWatcher(ProductRowViewHolder holder, Product product) {
    this.holder = holder;
    this.product = product;
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    // The callback is read on every change, and a holder built without one makes the watcher do
    // nothing.
    Function3<Product, Integer, EditText, Unit> onAmountChanged = holder.onAmountChanged;
    if (onAmountChanged != null) {
      Product product =  this.product;
      // This is RecyclerView.NO_POSITION (-1) when the holder is not bound to an adapter position.
      Integer position = holder.getBindingAdapterPosition();
      ClearFocusEditText editText = this.holder.binding.amountEditText;
      onAmountChanged.invoke(product, position, editText);
    }
  }

  @Override
  public final void afterTextChanged(Editable s) {
  }

}
