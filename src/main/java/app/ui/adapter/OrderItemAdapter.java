/*
 * Shows a list of order items in a RecyclerView, one order_detail_recycler_item row per item.
 * onCreateViewHolder inflates the row and looks up each required child view by id, failing with
 * the first missing id; onBindViewHolder then fills description, total price, unit label, amount
 * and image, and decides which status labels show. Because rows are recycled, every bind resets
 * the unit text and the visibility of the out-of-stock, added-by-market and original-amount labels
 * instead of relying on earlier state.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.core.CoreApplication;
import androidx.viewbinding.ViewBindings;
import app.helpers.ApiHelpers;
import util.OrderItemBinding;

import com.caltanor.core.orders.model.OrderItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import caltanor.fgl.com.douglas.R;

/**
 * Has a single view type, so rows differ only by the item at their position.
 */
public final class OrderItemAdapter extends RecyclerView.Adapter<OrderItemAdapter.OrderItemViewHolder> {

  /**
   * The [ViewHolder]
   */
  public static final class OrderItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Typed references to the row's child views, created once in onCreateViewHolder.
     */
    public final OrderItemBinding binding;

    public OrderItemViewHolder(OrderItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  /**
   * Collection of [OrderItem] that will be displayed.
   */
  public final List<OrderItem> orders;

  /**
   * Default constructor.
   *
   * @param orders Collection of [OrderItem].
   */
  public OrderItemAdapter(List<OrderItem> orders) {
    // The given list itself is stored, not copied; getItemCount and onBindViewHolder read it on
    // each call.
    this.orders = orders;
  }

  @Override
  public final OrderItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    // attachToRoot is false because the RecyclerView adds the row to the parent itself.
    View root = layoutInflater.inflate(R.layout.order_detail_recycler_item, parent, false);
    // i always holds the id currently being looked up, so when a lookup returns null the code
    // after the nested ifs can name that id.
    int i = R.id.addedByMarketTextView;
    TextView addedByMarketTextView = (TextView) ViewBindings.findChildViewById(root, i);
    if (addedByMarketTextView != null) {
      i = R.id.currentAmountTextView;
      TextView currentAmountTextView = (TextView) ViewBindings.findChildViewById(root, i);
      if (currentAmountTextView != null) {
        i = R.id.descriptionTextView;
        TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(root, i);
        if (descriptionTextView != null) {
          i = R.id.imageView;
          ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, i);
          if (imageView != null) {
            i = R.id.originalAmountTextView;
            TextView originalAmountTextView = (TextView) ViewBindings.findChildViewById(root, i);
            if (originalAmountTextView != null) {
              i = R.id.outOfStockTextView;
              TextView outOfStockTextView = (TextView) ViewBindings.findChildViewById(root, i);
              if (outOfStockTextView != null) {
                i = R.id.totalPriceTextView;
                TextView totalPriceTextView = (TextView) ViewBindings.findChildViewById(root, i);
                if (totalPriceTextView != null) {
                  i = R.id.unitTextView;
                  TextView unitTextView = (TextView) ViewBindings.findChildViewById(root, i);
                  if (unitTextView != null) {
                    // The layout's own unit text is saved in the tag once, before any bind changes
                    // it, so onBindViewHolder can restore it for items that are not portions.
                    unitTextView.setTag(unitTextView.getText());
                    i = R.id.valuesContainer;
                    LinearLayout valuesContainer = (LinearLayout) ViewBindings.findChildViewById(root, i);
                    if (valuesContainer != null) {
                      OrderItemBinding viewBinding = new OrderItemBinding(
                          (ConstraintLayout) root,
                          addedByMarketTextView,
                          currentAmountTextView,
                          descriptionTextView,
                          imageView,
                          originalAmountTextView,
                          outOfStockTextView,
                          totalPriceTextView,
                          unitTextView,
                          valuesContainer,
                          2
                      );
                      return new OrderItemViewHolder(viewBinding);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // For example, if descriptionTextView is absent, i still holds R.id.descriptionTextView and
    // the exception message ends with that resource's name.
    String missingId = root.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final void onBindViewHolder(OrderItemViewHolder holder, int position) {
    // position must lie in 0 to orders.size() - 1; RecyclerView only asks for positions below
    // getItemCount.
    OrderItem orderItem = orders.get(position);
    TextView textView = (TextView) holder.binding.descriptionTextView;
    textView.setText(orderItem.getDescription());
    textView = (TextView) holder.binding.totalPriceTextView;
    String displayText = ApiHelpers.formatPrice(orderItem.getTotalPrice());
    textView.setText(displayText);
    // The unit label becomes the portion string only when an amount in kilo exists and the unit is
    // not "unit". Otherwise unitTextView gets back the text it had in the layout.
    if (orderItem.getAmountInKilo() != null && !Intrinsics.areEqual(orderItem.getUnit(), "unit")) {
      TextView textView2 = (TextView) holder.binding.unitTextView;
      displayText = holder.binding.getRoot().getContext().getString(R.string.portion);
      textView2.setText(displayText);
    } else {
      ((TextView) holder.binding.unitTextView).setText((CharSequence) holder.binding.unitTextView.getTag());
    }
    TextView viewBinding = (TextView) holder.binding.currentAmountTextView;
    // The amount view is styled with the currency symbol and 15 before its text is set.
    ApiHelpers.styleText(viewBinding, ApiHelpers.currencySymbol(), 15);
    ((TextView) holder.binding.currentAmountTextView).setText(orderItem.getAmountText());
    Context context = CoreApplication.state.getContext();
    // Glide loads the item image through the context held in CoreApplication.state and
    // center-crops it; into replaces any request left on the recycled ImageView.
    RequestBuilder<Drawable> load = Glide.with(context).load(orderItem.getImage());
    ((RequestBuilder) load.centerCrop()).into((ImageView) holder.binding.imageView);
    // Out-of-stock items show the out-of-stock label, hide the other two and return early. This skips the added-by-market
    // and original-amount logic below.
    if (orderItem.getOutOfStock()) {
      View viewBinding2 = (TextView) holder.binding.outOfStockTextView;
      viewBinding2.setVisibility(View.VISIBLE);
      View viewBinding3 = (TextView) holder.binding.originalAmountTextView;
      viewBinding3.setVisibility(View.GONE);
      View viewBinding4 = (TextView) holder.binding.addedByMarketTextView;
      viewBinding4.setVisibility(View.GONE);
      return;
    }
    // In-stock items hide the out-of-stock label explicitly, since a recycled row may still show
    // it from an earlier out-of-stock item.
    View viewBinding2 = (TextView) holder.binding.outOfStockTextView;
    viewBinding2.setVisibility(View.GONE);
    View viewBinding3 = (TextView) holder.binding.addedByMarketTextView;
    viewBinding3.setVisibility(orderItem.getAddedByMarket() ? View.VISIBLE : View.GONE);
    View viewBinding4 = (TextView) holder.binding.originalAmountTextView;
    // Despite its name, isTheSame becomes the show flag: it is set true only when the two amounts
    // differ, and then the original-amount label is shown.
    boolean isTheSame = orderItem.getOriginalAmount() == orderItem.getAmount();
    if (isTheSame) {
      isTheSame = false;
    } else {
      TextView textView3 = (TextView) holder.binding.originalAmountTextView;
      // Example: original 3 and amount 2 with unit "unit" put roundTo(3, 2) into the
      // original_amount text; with any other unit the item's getOriginalAmountInKiloText is used
      // instead.
      String string = holder.binding.getRoot().getContext().getString(
          R.string.original_amount,
          !Intrinsics.areEqual(orderItem.getUnit(), "unit")
              ?
              orderItem.getOriginalAmountInKiloText()
              : ApiHelpers.roundTo(orderItem.getOriginalAmount(), 2)
      );
      textView3.setText(string);
      isTheSame = true;
    }
    viewBinding4.setVisibility(isTheSame ? View.VISIBLE : View.GONE);
  }

  @Override
  public final int getItemCount() {
    // Follows the current size of the stored list.
    return orders.size();
  }

}
