/*
 * Holds a tab card row's binding, three order callbacks and an expanded flag, all fixed at
 * construction.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.orders.model.Order;

import app.ui.binding.TabCardBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OrderViewHolder extends RecyclerView.ViewHolder {

  public static final int DEFAULT_FLAG = 0;
  public final TabCardBinding binding;
  /**
   * ActionClickListener's type 8 branch calls this with the row's Order when it is not null.
   */
  public final Function1<Order, Unit> onOrderClick;
  public final Function1<Order, Unit> onRateClick;
  public final Function1<Order, Unit> onChatClick;
  /**
   * Set once per holder; nothing here changes it after construction.
   */
  public final boolean isExpanded;

  public OrderViewHolder(
      TabCardBinding binding,
      Function1<? super Order, Unit> onOrderClick,
      Function1<? super Order, Unit> onRateClick,
      Function1<? super Order, Unit> onChatClick,
      boolean isExpanded
  ) {
    super(binding.getRoot());
    this.binding = binding;
    this.onOrderClick = (Function1<Order, Unit>) onOrderClick;
    this.onRateClick = (Function1<Order, Unit>) onRateClick;
    this.onChatClick = (Function1<Order, Unit>) onChatClick;
    this.isExpanded =  isExpanded;
  }

}
