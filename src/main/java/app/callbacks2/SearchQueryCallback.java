/*
 * Starts a new product search for the given query text. It empties activity.products, notifies the
 * list adapter so the old results disappear, then calls searchProducts with the text and 1.
 */
package app.callbacks2;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.activities.ProductsSearchActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.PaymentFormBinding;
import kotlin.Unit;

public final class SearchQueryCallback extends Lambda implements Function1 {
  public final ProductsSearchActivity activity;

  public SearchQueryCallback(ProductsSearchActivity productsSearchActivity) {
    super(1);
    this.activity = productsSearchActivity;
  }

  @Override
  public final Object invoke(Object query) {
    String text = (String) query;
    // A null query throws here, before anything is cleared.
    Intrinsics.checkNotNullParameter(text, "it");
    // Clearing before notifyDataSetChanged lets the adapter redraw with an empty list while the
    // new search runs.
    activity.products.clear();

    PaymentFormBinding paymentFormBinding = activity.binding;
    if (paymentFormBinding != null) {
      RecyclerView.Adapter adapter = ((RecyclerView) paymentFormBinding.listContainer).getAdapter();
      if (adapter != null) {
        adapter.notifyDataSetChanged();
      }
      this.activity.searchProducts(text, 1);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    return Unit.INSTANCE;
  }
}
