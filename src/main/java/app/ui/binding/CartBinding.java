/*
 * Holds the views of the cart screen, passed in already found; getRoot hands back the top
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Views of cart_activity (CartActivity): the cart list, its totals and discount bar, the empty-cart notice and the checkout button. */
public final class CartBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button cartButton;

  @NonNull
  public final RecyclerView cartRecyclerView;

  @NonNull
  public final ProgressBar discountBar;

  @NonNull
  public final LinearLayout discountBarContainer;

  @NonNull
  public final TextView discountTextView;

  @NonNull
  public final RelativeLayout emptyCartView;

  @NonNull
  public final TextView taxTextView;

  public CartBinding(@NonNull ConstraintLayout root,
      @NonNull Button cartButton,
      @NonNull RecyclerView cartRecyclerView,
      @NonNull ProgressBar discountBar,
      @NonNull LinearLayout discountBarContainer,
      @NonNull TextView discountTextView,
      @NonNull RelativeLayout emptyCartView,
      @NonNull TextView taxTextView) {
    this.root = root;
    this.cartButton = cartButton;
    this.cartRecyclerView = cartRecyclerView;
    this.discountBar = discountBar;
    this.discountBarContainer = discountBarContainer;
    this.discountTextView = discountTextView;
    this.emptyCartView = emptyCartView;
    this.taxTextView = taxTextView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
