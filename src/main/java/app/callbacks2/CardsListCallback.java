/*
 * Fills the cards screen's recycler view when a list request returns. On success the result goes
 * into a ReviewsAdapter, passed with 0 as its second argument, under a vertical
 * LinearLayoutManager. On error nothing changes.
 */
package app.callbacks2;

import androidx.recyclerview.widget.LinearLayoutManager;
import com.caltanor.core.activities.CardsActivity;

import app.ui.adapter.ReviewsAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import databinding.CardsBinding;
import kotlin.Unit;

import java.util.List;

public final class CardsListCallback extends Lambda implements Function2 {
  public final CardsActivity activity;

  public CardsListCallback(CardsActivity cardsActivity) {
    super(2);
    this.activity = cardsActivity;
  }

  @Override
  public final Object invoke(Object result, Object error) {
    List list = (List) result;
    String errorMessage = (String) error;
    // On failure no toast or placeholder appears, and the error text is dropped.
    if (errorMessage == null) {
      ReviewsAdapter reviewsAdapter = new ReviewsAdapter(list, 0);
      CardsBinding cardsBinding = activity.binding;
      // binding is a late-initialized property of the activity, so reading it before it is set
      // throws instead of yielding null.
      if (cardsBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      cardsBinding.cardsRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
      CardsBinding cardsBinding2 = activity.binding;
      if (cardsBinding2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      cardsBinding2.cardsRecyclerView.setAdapter(reviewsAdapter);
    }
    return Unit.INSTANCE;
  }
}
