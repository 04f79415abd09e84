package app.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.products.model.Product;

import app.core.CoreApplication;
import app.ui.binding.CrmOfferItemBinding;
import app.helpers.ApiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import caltanor.fgl.com.douglas.R;

/**
 * Handles a [Product] card item binding.
 */
public final class ProductCardViewHolder extends RecyclerView.ViewHolder {

  public static final int DEFAULT_POSITION = 0;
  public static final int stable = 0;

  public final CrmOfferItemBinding binding;
  public final Function1<Product, Unit>  onProductClick;

  public ProductCardViewHolder(
      CrmOfferItemBinding binding,
      Function1<? super Product, Unit> onProductClick
  ) {
    // binding.root must be a CardView, or this cast throws.
    super((CardView) binding.root);
    this.binding = binding;
    this.onProductClick = (Function1<Product, Unit>) onProductClick;
  }

  /**
   * originalPriceTextView shows the price in the by_x text, struck through, and the bare formatted
   * price is its content description.
   */
  public final void bindPrice(double price) {
    Context context = CoreApplication.state.getContext();
    TextView textView = (TextView) binding.originalPriceTextView;
    String displayText = context.getString(R.string.by_x, ApiHelpers.formatPrice(price));
    textView.setText(displayText);
    textView = (TextView) binding.originalPriceTextView;
    displayText = ApiHelpers.formatPrice(price);
    // A null result from formatPrice is shown as an empty string.
    if (displayText == null) {
      displayText = "";
    }
    ApiHelpers.setStrikeThroughText(textView, displayText);
  }

}
