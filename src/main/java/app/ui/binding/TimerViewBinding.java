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

/**
 * Single-layout binding, so there is no variant. Every field is final and typed to its concrete
 * widget.
 */
public final class TimerViewBinding {
  @NonNull
  public final SpinnerView spinnerView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ConstraintLayout topPanel;

  @NonNull
  public final ConstraintLayout bottomPanel;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final Button startButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final Button pauseButton;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView labelFiveView;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final ConstraintLayout statusPanel;

  @NonNull
  public final TextView labelSevenView;

  @NonNull
  public final ConstraintLayout timerPanel;

  /**
   * labelSeven and labelSevenView are two separate TextViews, like labelThree/labelThreeView and
   * labelFour/labelFourView. Do not merge them.
   */
  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final TextView labelEightView;

  @NonNull
  public final TextView timerLabel;

  @NonNull
  public final TextView labelNineView;

  /**
   * The only field of the circular timer widget type.
   */
  @NonNull
  public final CircularTimerView timerView;

  @NonNull
  public final ConstraintLayout footerPanel;

  @NonNull
  public final TextView labelFourView;

  @NonNull
  public final TextView labelThreeView;

  /**
   * This has 31 positional parameters with long runs of the same type, such as labelOne, labelTwo
   * and labelThree. A misordered argument compiles but binds the wrong view.
   */
  public TimerViewBinding(@NonNull LinearLayout rootView, @NonNull SpinnerView spinnerView,
      @NonNull Button confirmButton, @NonNull Button cancelButton,
      @NonNull ConstraintLayout topPanel, @NonNull ConstraintLayout bottomPanel,
      @NonNull TextView labelFour, @NonNull LinearLayout buttonRow,
      @NonNull Button startButton, @NonNull ImageButton closeButton,
      @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView labelThree,
      @NonNull Button pauseButton, @NonNull RecyclerView listView,
      @NonNull TextView labelFiveView, @NonNull Button resetButton,
      @NonNull TextView labelSix, @NonNull ConstraintLayout statusPanel,
      @NonNull TextView labelSevenView, @NonNull ConstraintLayout timerPanel,
      @NonNull TextView labelSeven, @NonNull ImageView iconView, @NonNull Button skipButton,
      @NonNull TextView labelEightView, @NonNull TextView timerLabel,
      @NonNull TextView labelNineView, @NonNull CircularTimerView timerView,
      @NonNull ConstraintLayout footerPanel, @NonNull TextView labelFourView,
      @NonNull TextView labelThreeView) {
    // Assignments copy the parameter of the same name. Update them together with the parameter
    // list.
    this.spinnerView = spinnerView;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.labelFour = labelFour;
    this.buttonRow = buttonRow;
    this.startButton = startButton;
    this.closeButton = closeButton;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.pauseButton = pauseButton;
    this.listView = listView;
    this.labelFiveView = labelFiveView;
    this.resetButton = resetButton;
    this.labelSix = labelSix;
    this.statusPanel = statusPanel;
    this.labelSevenView = labelSevenView;
    this.timerPanel = timerPanel;
    this.labelSeven = labelSeven;
    this.iconView = iconView;
    this.skipButton = skipButton;
    this.labelEightView = labelEightView;
    this.timerLabel = timerLabel;
    this.labelNineView = labelNineView;
    this.timerView = timerView;
    this.footerPanel = footerPanel;
    this.labelFourView = labelFourView;
    this.labelThreeView = labelThreeView;
  }
}
