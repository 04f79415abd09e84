/*
 * Holds the card form sheet's root and thirty-one child views, stored once by the constructor in
 * final fields, with getRoot returning the root. Most inputs come as a pair: a TextInputEditText
 * that holds the typed text, and the TextInputLayout around it that shows the hint and any error.
 * The class does not read, check or format anything itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Views of online_payment_form_bottomsheet (the card form sheet), looked up by OnlinePaymentFormSheet. */
public final class OnlinePaymentFormBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout addressInfoLayout;

  /**
   * Eleven inputs have both fields, named with EditText and TextLayout suffixes: birthDate,
   * cardNumber, cep, city, cpf, cvv, expirationDate, name, neighborhood, state and street.
   */
  @NonNull
  public final TextInputEditText birthDateEditText;

  @NonNull
  public final TextInputLayout birthDateTextLayout;

  /**
   * A ScrollView, which accepts a single direct child.
   */
  @NonNull
  public final ScrollView cardInfoScrollView;

  @NonNull
  public final TextInputEditText cardNumberEditText;

  /**
   * Errors go on the layout, not the edit text: cardNumberTextLayout.setError shows a message
   * under cardNumberEditText, and setError(null) clears it.
   */
  @NonNull
  public final TextInputLayout cardNumberTextLayout;

  @NonNull
  public final TextInputEditText cepEditText;

  @NonNull
  public final TextInputLayout cepTextLayout;

  @NonNull
  public final TextInputEditText cityEditText;

  @NonNull
  public final TextInputLayout cityTextLayout;

  /**
   * complementEditText, numberEditText and referenceEditText have no TextInputLayout field here.
   * They are the only inputs without a layout reference for showing an error.
   */
  @NonNull
  public final TextInputEditText complementEditText;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextInputEditText cpfEditText;

  @NonNull
  public final TextInputLayout cpfTextLayout;

  @NonNull
  public final TextInputEditText cvvEditText;

  @NonNull
  public final TextInputLayout cvvTextLayout;

  /**
   * A LinearLayout, like addressInfoLayout; changing its visibility does not clear the text of any
   * input field.
   */
  @NonNull
  public final LinearLayout expirationDateCvvContainer;

  @NonNull
  public final TextInputEditText expirationDateEditText;

  @NonNull
  public final TextInputLayout expirationDateTextLayout;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameTextLayout;

  @NonNull
  public final TextInputEditText neighborhoodEditText;

  @NonNull
  public final TextInputLayout neighborhoodTextLayout;

  @NonNull
  public final TextInputEditText numberEditText;

  @NonNull
  public final TextInputEditText referenceEditText;

  @NonNull
  public final Button refuseButton;

  @NonNull
  public final TextInputEditText stateEditText;

  @NonNull
  public final TextInputLayout stateTextLayout;

  @NonNull
  public final TextInputEditText streetEditText;

  @NonNull
  public final TextInputLayout streetTextLayout;

  /**
   * The framework android.widget.Switch; its on or off state comes from isChecked, and changes
   * reach code through setOnCheckedChangeListener.
   */
  @NonNull
  public final Switch switchButton;

  public OnlinePaymentFormBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout addressInfoLayout,
      @NonNull TextInputEditText birthDateEditText,
      @NonNull TextInputLayout birthDateTextLayout,
      @NonNull ScrollView cardInfoScrollView,
      @NonNull TextInputEditText cardNumberEditText,
      @NonNull TextInputLayout cardNumberTextLayout,
      @NonNull TextInputEditText cepEditText,
      @NonNull TextInputLayout cepTextLayout,
      @NonNull TextInputEditText cityEditText,
      @NonNull TextInputLayout cityTextLayout,
      @NonNull TextInputEditText complementEditText,
      @NonNull Button continueButton,
      @NonNull TextInputEditText cpfEditText,
      @NonNull TextInputLayout cpfTextLayout,
      @NonNull TextInputEditText cvvEditText,
      @NonNull TextInputLayout cvvTextLayout,
      @NonNull LinearLayout expirationDateCvvContainer,
      @NonNull TextInputEditText expirationDateEditText,
      @NonNull TextInputLayout expirationDateTextLayout,
      @NonNull TextInputEditText nameEditText,
      @NonNull TextInputLayout nameTextLayout,
      @NonNull TextInputEditText neighborhoodEditText,
      @NonNull TextInputLayout neighborhoodTextLayout,
      @NonNull TextInputEditText numberEditText,
      @NonNull TextInputEditText referenceEditText,
      @NonNull Button refuseButton,
      @NonNull TextInputEditText stateEditText,
      @NonNull TextInputLayout stateTextLayout,
      @NonNull TextInputEditText streetEditText,
      @NonNull TextInputLayout streetTextLayout,
      @NonNull Switch switchButton) {
    this.root = root;
    this.addressInfoLayout = addressInfoLayout;
    this.birthDateEditText = birthDateEditText;
    this.birthDateTextLayout = birthDateTextLayout;
    this.cardInfoScrollView = cardInfoScrollView;
    this.cardNumberEditText = cardNumberEditText;
    this.cardNumberTextLayout = cardNumberTextLayout;
    this.cepEditText = cepEditText;
    this.cepTextLayout = cepTextLayout;
    this.cityEditText = cityEditText;
    this.cityTextLayout = cityTextLayout;
    this.complementEditText = complementEditText;
    this.continueButton = continueButton;
    this.cpfEditText = cpfEditText;
    this.cpfTextLayout = cpfTextLayout;
    this.cvvEditText = cvvEditText;
    this.cvvTextLayout = cvvTextLayout;
    this.expirationDateCvvContainer = expirationDateCvvContainer;
    this.expirationDateEditText = expirationDateEditText;
    this.expirationDateTextLayout = expirationDateTextLayout;
    this.nameEditText = nameEditText;
    this.nameTextLayout = nameTextLayout;
    this.neighborhoodEditText = neighborhoodEditText;
    this.neighborhoodTextLayout = neighborhoodTextLayout;
    this.numberEditText = numberEditText;
    this.referenceEditText = referenceEditText;
    this.refuseButton = refuseButton;
    this.stateEditText = stateEditText;
    this.stateTextLayout = stateTextLayout;
    this.streetEditText = streetEditText;
    this.streetTextLayout = streetTextLayout;
    this.switchButton = switchButton;
  }

  /**
   * Returns the root given to the constructor.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
