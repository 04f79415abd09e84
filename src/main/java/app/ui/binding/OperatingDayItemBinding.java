/*
 * Holds the two views of one operating-day card, both found by the caller and passed in; getRoot
 * returns the same card the root field holds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

/** Views of delivery_day_recycler_item: a card with the day's name. */
public final class OperatingDayItemBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final TextView dayText;

  public OperatingDayItemBinding(@NonNull CardView root,
      @NonNull TextView dayText) {
    this.root = root;
    this.dayText = dayText;
  }

  @NonNull
  public CardView getRoot() {
    return root;
  }
}
