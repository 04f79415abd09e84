/*
 * Keeps the confirmation layout's root and fifteen child views in final fields, all passed in by
 * the caller and stored once. The class does no inflation or view lookup, so whoever builds it
 * must already have found each view. getRoot hands back the root for attaching the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.uzairiqbal.circulartimerview.CircularTimerView;

/** Views of confirmation_activity (ConfirmationActivity): the order summary, the PicPay and Pix panels with the Pix countdown. */
public final class ConfirmationBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final TextView clientNameTextView;

  /**
   * Declared as an ImageButton, the only button-type view in this holder.
   */
  @NonNull
  public final ImageButton copyCodeImageView;

  @NonNull
  public final TextView customMessageTextView;

  @NonNull
  public final TextView deliveryTimeTextView;

  @NonNull
  public final TextView marketNameTextView;

  @NonNull
  public final TextView orderNumberTextView;

  @NonNull
  public final TextView paymentInfoTextView;

  /**
   * paymentNotConcludedContainer and pixContainer have the same ConstraintLayout type as root, so
   * swapping any two of these three constructor arguments still compiles.
   */
  @NonNull
  public final ConstraintLayout paymentNotConcludedContainer;

  @NonNull
  public final LinearLayout picpayLinearLayout;

  @NonNull
  public final ConstraintLayout pixContainer;

  @NonNull
  public final TextView pixHowToPayText;

  /**
   * A CircularTimerView from the circulartimerview library; timerText is a separate plain
   * TextView, and this holder does not tie the two together.
   */
  @NonNull
  public final CircularTimerView timer;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView totalPriceTextView;

  public ConfirmationBinding(@NonNull ConstraintLayout root,
      @NonNull TextView addressTextView,
      @NonNull TextView clientNameTextView,
      @NonNull ImageButton copyCodeImageView,
      @NonNull TextView customMessageTextView,
      @NonNull TextView deliveryTimeTextView,
      @NonNull TextView marketNameTextView,
      @NonNull TextView orderNumberTextView,
      @NonNull TextView paymentInfoTextView,
      @NonNull ConstraintLayout paymentNotConcludedContainer,
      @NonNull LinearLayout picpayLinearLayout,
      @NonNull ConstraintLayout pixContainer,
      @NonNull TextView pixHowToPayText,
      @NonNull CircularTimerView timer,
      @NonNull TextView timerText,
      @NonNull TextView totalPriceTextView) {
    this.root = root;
    this.addressTextView = addressTextView;
    this.clientNameTextView = clientNameTextView;
    this.copyCodeImageView = copyCodeImageView;
    this.customMessageTextView = customMessageTextView;
    this.deliveryTimeTextView = deliveryTimeTextView;
    this.marketNameTextView = marketNameTextView;
    this.orderNumberTextView = orderNumberTextView;
    this.paymentInfoTextView = paymentInfoTextView;
    this.paymentNotConcludedContainer = paymentNotConcludedContainer;
    this.picpayLinearLayout = picpayLinearLayout;
    this.pixContainer = pixContainer;
    this.pixHowToPayText = pixHowToPayText;
    this.timer = timer;
    this.timerText = timerText;
    this.totalPriceTextView = totalPriceTextView;
  }

  /**
   * Returns the root stored at construction, the same instance on every call.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
