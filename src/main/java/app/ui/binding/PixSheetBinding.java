/*
 * Holds the nine views of the Pix payment bottom sheet, each found by the caller and passed to the
 * constructor; no lookup or inflation happens here. getRoot returns the outer ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.uzairiqbal.circulartimerview.CircularTimerView;

/** Views of pix_bottom_sheet (PixPaymentSheet): the Pix code, its copy buttons, the countdown and the not-concluded notice. */
public final class PixSheetBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button copyCodeButton;

  /**
   * Typed Button whatever its name, so callers treat it as a button.
   */
  @NonNull
  public final Button copyCodeEditText;

  @NonNull
  public final ImageButton copyCodeImageView;

  /**
   * A container of its own, so the whole not-concluded notice is shown or hidden through this one
   * view.
   */
  @NonNull
  public final ConstraintLayout paymentNotConcludedContainer;

  @NonNull
  public final Button refuseButton;

  @NonNull
  public final TextView subtitleText;

  /**
   * A CircularTimerView from the circulartimerview library; the remaining time as text lives apart
   * in timerText.
   */
  @NonNull
  public final CircularTimerView timer;

  @NonNull
  public final TextView timerText;

  /**
   * Arguments are positional and several share a type (three Buttons, two ConstraintLayouts), so a
   * swap still compiles.
   */
  public PixSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button copyCodeButton,
      @NonNull Button copyCodeEditText,
      @NonNull ImageButton copyCodeImageView,
      @NonNull ConstraintLayout paymentNotConcludedContainer,
      @NonNull Button refuseButton,
      @NonNull TextView subtitleText,
      @NonNull CircularTimerView timer,
      @NonNull TextView timerText) {
    this.rootView = rootView;
    this.copyCodeButton = copyCodeButton;
    this.copyCodeEditText = copyCodeEditText;
    this.copyCodeImageView = copyCodeImageView;
    this.paymentNotConcludedContainer = paymentNotConcludedContainer;
    this.refuseButton = refuseButton;
    this.subtitleText = subtitleText;
    this.timer = timer;
    this.timerText = timerText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
