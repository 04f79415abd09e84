/*
 * Holds the cash form sheet's root ConstraintLayout and eight child views passed to the
 * constructor, with getRoot returning the root. It performs no inflation, lookup or input parsing,
 * so readers get the raw text of inputChangeText.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of money_form_bottom_sheet (PaymentAmountSheet): the cash amount for change, the no-change check box and the buttons. */
public final class MoneyFormBottomSheetBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * A CheckBox whose state is read with isChecked; it is held apart from the two buttons.
   */
  @NonNull
  public final CheckBox checkButton;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final EditText inputChangeText;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final Button refuseButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topContainer;

  public MoneyFormBottomSheetBinding(@NonNull ConstraintLayout root,
      @NonNull CheckBox checkButton,
      @NonNull Button continueButton,
      @NonNull EditText inputChangeText,
      @NonNull LinearLayout linearLayout3,
      @NonNull Button refuseButton,
      @NonNull TextView subtitle,
      @NonNull TextView title,
      @NonNull LinearLayout topContainer) {
    this.root = root;
    this.checkButton = checkButton;
    this.continueButton = continueButton;
    this.inputChangeText = inputChangeText;
    this.linearLayout3 = linearLayout3;
    this.refuseButton = refuseButton;
    this.subtitle = subtitle;
    this.title = title;
    this.topContainer = topContainer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
