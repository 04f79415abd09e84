/*
 * Grid span rule: an item whose value is a multiple of 6, zero included, spans 2, so 12 gives 2
 * and 7 gives 1.
 */
package app.checkout3;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.List;

public final class CardSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
  public final List<Integer> items;

  @Override
  public final int getSpanSize(int i) {
    return items.get(i) % 6 == 0 ? 2 : 1;
  }

  public CardSpanSizeLookup(List<Integer> cards) {
    super();
    this.items = cards;
  }
}
