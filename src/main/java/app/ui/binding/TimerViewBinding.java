/*
 * Holds final references to thirty views of one screen, set once by a single constructor from
 * views the caller has already found. It mixes buttons, containers, a RecyclerView, a
 * CircularTimerView with a separate timerText TextView, and a SpinnerView. There is no variant
 * field, no getRoot and no inflate method. No values are kept here: fields such as
 * totalPriceTextView and serviceTaxTextView are plain TextViews whose text callers set.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.views.SpinnerView;
import com.uzairiqbal.circulartimerview.CircularTimerView;

public final class TimerViewBinding {
  @NonNull
  public final SpinnerView activityIndicator;

  /**
   * One of six Button fields, the others being arrivedButton, copyCodeEditText, editButton,
   * openLockerButtton and refuseButton. Only their position in the constructor call decides which
   * widget each one holds.
   */
  @NonNull
  public final Button aproveButton;

  @NonNull
  public final Button arrivedButton;

  /**
   * One of five ConstraintLayout containers, along with captureUpContainer,
   * paymentNotConcludedContainer, pixContainer and timerContainer; copyCodeContainer is the only
   * LinearLayout container.
   */
  @NonNull
  public final ConstraintLayout buttonsContainer;

  @NonNull
  public final ConstraintLayout captureUpContainer;

  @NonNull
  public final TextView captureUpPriceTextView;

  @NonNull
  public final LinearLayout copyCodeContainer;

  /**
   * A Button, not an EditText, whatever its name; casting it to EditText throws
   * ClassCastException.
   */
  @NonNull
  public final Button copyCodeEditText;

  /**
   * An ImageButton, which together with copyCodeContainer and copyCodeEditText makes up the
   * copyCode group of three views.
   */
  @NonNull
  public final ImageButton copyCodeImageView;

  @NonNull
  public final TextView deliveryMethodTextView;

  @NonNull
  public final TextView deliveryTaxTextView;

  @NonNull
  public final TextView deliveryTimeTextView;

  @NonNull
  public final Button editButton;

  /**
   * Stored as given; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView itensRecyclerView;

  @NonNull
  public final TextView marketNameTextView;

  @NonNull
  public final Button openLockerButtton;

  @NonNull
  public final TextView orderNumberTextView;

  @NonNull
  public final ConstraintLayout paymentNotConcludedContainer;

  @NonNull
  public final TextView paymentTypeTextView;

  @NonNull
  public final ConstraintLayout pixContainer;

  @NonNull
  public final TextView pixHowToPayText;

  /**
   * An ImageView rather than a Button, so any click handling comes from View.
   */
  @NonNull
  public final ImageView popupMenuButton;

  @NonNull
  public final Button refuseButton;

  @NonNull
  public final TextView serviceTaxTextView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView subtotalWithAdditionsTextView;

  /**
   * Only stored here; starting or stopping the countdown and updating timerText are left to
   * callers.
   */
  @NonNull
  public final CircularTimerView timer;

  @NonNull
  public final ConstraintLayout timerContainer;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView totalPriceTextView;

  /**
   * This has 31 positional parameters with long runs of the same type, such as the TextViews of the
   * order info. A misordered argument compiles but binds the wrong view.
   */
  public TimerViewBinding(@NonNull LinearLayout rootView, @NonNull SpinnerView activityIndicator,
      @NonNull Button aproveButton, @NonNull Button arrivedButton,
      @NonNull ConstraintLayout buttonsContainer, @NonNull ConstraintLayout captureUpContainer,
      @NonNull TextView captureUpPriceTextView, @NonNull LinearLayout copyCodeContainer,
      @NonNull Button copyCodeEditText, @NonNull ImageButton copyCodeImageView,
      @NonNull TextView deliveryMethodTextView, @NonNull TextView deliveryTaxTextView, @NonNull TextView deliveryTimeTextView,
      @NonNull Button editButton, @NonNull RecyclerView itensRecyclerView,
      @NonNull TextView marketNameTextView, @NonNull Button openLockerButtton,
      @NonNull TextView orderNumberTextView, @NonNull ConstraintLayout paymentNotConcludedContainer,
      @NonNull TextView paymentTypeTextView, @NonNull ConstraintLayout pixContainer,
      @NonNull TextView pixHowToPayText, @NonNull ImageView popupMenuButton, @NonNull Button refuseButton,
      @NonNull TextView serviceTaxTextView, @NonNull TextView statusTextView,
      @NonNull TextView subtotalWithAdditionsTextView, @NonNull CircularTimerView timer,
      @NonNull ConstraintLayout timerContainer, @NonNull TextView timerText,
      @NonNull TextView totalPriceTextView) {
    // Each field is assigned from the parameter with the same name, in parameter order, and
    // nothing is checked or configured.
    this.activityIndicator = activityIndicator;
    this.aproveButton = aproveButton;
    this.arrivedButton = arrivedButton;
    this.buttonsContainer = buttonsContainer;
    this.captureUpContainer = captureUpContainer;
    this.captureUpPriceTextView = captureUpPriceTextView;
    this.copyCodeContainer = copyCodeContainer;
    this.copyCodeEditText = copyCodeEditText;
    this.copyCodeImageView = copyCodeImageView;
    this.deliveryMethodTextView = deliveryMethodTextView;
    this.deliveryTaxTextView = deliveryTaxTextView;
    this.deliveryTimeTextView = deliveryTimeTextView;
    this.editButton = editButton;
    this.itensRecyclerView = itensRecyclerView;
    this.marketNameTextView = marketNameTextView;
    this.openLockerButtton = openLockerButtton;
    this.orderNumberTextView = orderNumberTextView;
    this.paymentNotConcludedContainer = paymentNotConcludedContainer;
    this.paymentTypeTextView = paymentTypeTextView;
    this.pixContainer = pixContainer;
    this.pixHowToPayText = pixHowToPayText;
    this.popupMenuButton = popupMenuButton;
    this.refuseButton = refuseButton;
    this.serviceTaxTextView = serviceTaxTextView;
    this.statusTextView = statusTextView;
    this.subtotalWithAdditionsTextView = subtotalWithAdditionsTextView;
    this.timer = timer;
    this.timerContainer = timerContainer;
    this.timerText = timerText;
    this.totalPriceTextView = totalPriceTextView;
  }
}
