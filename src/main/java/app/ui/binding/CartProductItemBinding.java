/*
 * Holds the views of one cart product row, passed in already found and stored as given. getRoot
 * hands back the row's top ConstraintLayout. No view is looked up or checked here, so every field
 * is whatever the caller passed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.caltanor.core.ui.ClearFocusEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of cart_product_recycler_item: one cart row (image, description, prices, amount field with add and remove, wholesale and promotion lines, required preferences). */
public final class CartProductItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton addButton;

  @NonNull
  public final Button addPreferencesButton;

  /**
   * Typed as ClearFocusEditText, so the caller must supply that class rather than a plain
   * EditText.
   */
  @NonNull
  public final ClearFocusEditText amountEditText;

  @NonNull
  public final TextView amountInKiloTextView;

  @NonNull
  public final ImageView crmBadgeImageView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView ellipsisImageView;

  /**
   * Nothing here fixes what the four numbered text views show.
   */
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final LinearLayout promotionContainer;

  @NonNull
  public final ImageButton removeButton;

  @NonNull
  public final TextView requiredPreferencesTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final LinearLayout titleLinearLayout;

  @NonNull
  public final TextView totalPriceTextView;

  @NonNull
  public final TextView wholesaleAmountTextView;

  public CartProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton addButton,
      @NonNull Button addPreferencesButton,
      @NonNull ClearFocusEditText amountEditText,
      @NonNull TextView amountInKiloTextView,
      @NonNull ImageView crmBadgeImageView,
      @NonNull TextView descriptionTextView,
      @NonNull ImageView ellipsisImageView,
      @NonNull TextView firstTextView,
      @NonNull TextView fourthTextView,
      @NonNull TextView priceTextView,
      @NonNull ImageView productImageView,
      @NonNull LinearLayout promotionContainer,
      @NonNull ImageButton removeButton,
      @NonNull TextView requiredPreferencesTextView,
      @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView,
      @NonNull LinearLayout titleLinearLayout,
      @NonNull TextView totalPriceTextView,
      @NonNull TextView wholesaleAmountTextView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addPreferencesButton = addPreferencesButton;
    this.amountEditText = amountEditText;
    this.amountInKiloTextView = amountInKiloTextView;
    this.crmBadgeImageView = crmBadgeImageView;
    this.descriptionTextView = descriptionTextView;
    this.ellipsisImageView = ellipsisImageView;
    this.firstTextView = firstTextView;
    this.fourthTextView = fourthTextView;
    this.priceTextView = priceTextView;
    this.productImageView = productImageView;
    this.promotionContainer = promotionContainer;
    this.removeButton = removeButton;
    this.requiredPreferencesTextView = requiredPreferencesTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.titleLinearLayout = titleLinearLayout;
    this.totalPriceTextView = totalPriceTextView;
    this.wholesaleAmountTextView = wholesaleAmountTextView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
