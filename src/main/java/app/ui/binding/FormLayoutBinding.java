/*
 * Holds final references to every view of one form layout whose root is a RelativeLayout, assigned
 * once by a single constructor with 50 parameters. The fields are four SwitchMaterial toggles,
 * four LinearLayout sections, 17 TextInputEditText inputs, 16 TextInputLayout wrappers, seven
 * Spinners and one TextView. There is no variant field, no getRoot and no inflate method, so
 * whoever finds the views must pass each one in the exact order of the parameter list. Views are
 * only stored here: nothing is read, configured or listened to.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FormLayoutBinding {
  /**
   * The root is a RelativeLayout, unlike the ConstraintLayout roots held by the variant bindings
   * in this package, and it is reached only through this field.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final SwitchMaterial mainSwitch;

  @NonNull
  public final LinearLayout sectionLayout;

  /**
   * Each numbered TextInputEditText has a TextInputLayout field with the same number, except
   * inputFourteen, which has none in this class.
   */
  @NonNull
  public final TextInputEditText inputOne;

  /**
   * The wrapper for inputOne. Hint and error display are TextInputLayout features, so they are set
   * through the Layout fields and not through the edit texts.
   */
  @NonNull
  public final TextInputLayout inputOneLayout;

  @NonNull
  public final TextInputLayout inputTwoLayout;

  @NonNull
  public final TextInputEditText inputTwo;

  @NonNull
  public final TextInputLayout inputThreeLayout;

  /**
   * Stored as given. No adapter, selection or listener is set on this spinner or any of the other
   * six here.
   */
  @NonNull
  public final Spinner spinnerOne;

  @NonNull
  public final TextInputEditText inputThree;

  @NonNull
  public final TextInputLayout inputFourLayout;

  @NonNull
  public final TextInputEditText inputFour;

  @NonNull
  public final TextInputLayout inputFiveLayout;

  /**
   * Declared between inputFiveLayout and inputFive, so a wrapper and its edit text are not always
   * adjacent in field or parameter order.
   */
  @NonNull
  public final TextInputLayout inputSixLayout;

  @NonNull
  public final TextInputEditText inputFive;

  @NonNull
  public final TextInputEditText inputSix;

  @NonNull
  public final TextInputEditText inputSeven;

  @NonNull
  public final TextInputLayout inputSevenLayout;

  @NonNull
  public final Spinner spinnerTwo;

  @NonNull
  public final TextInputLayout inputEightLayout;

  @NonNull
  public final TextInputEditText inputEight;

  @NonNull
  public final TextInputLayout inputNineLayout;

  @NonNull
  public final Spinner spinnerThree;

  @NonNull
  public final Spinner spinnerFour;

  @NonNull
  public final TextInputEditText inputNine;

  @NonNull
  public final TextInputLayout inputTenLayout;

  @NonNull
  public final TextInputEditText inputTen;

  @NonNull
  public final TextInputLayout inputElevenLayout;

  @NonNull
  public final TextInputEditText inputEleven;

  @NonNull
  public final TextInputLayout inputTwelveLayout;

  @NonNull
  public final TextInputEditText inputTwelve;

  @NonNull
  public final TextInputLayout inputThirteenLayout;

  @NonNull
  public final TextInputEditText inputThirteen;

  @NonNull
  public final TextInputEditText inputFourteen;

  @NonNull
  public final LinearLayout sectionTwoLayout;

  /**
   * Each of the four switches is next to a LinearLayout section in the parameter list: mainSwitch
   * before sectionLayout, and settingsSwitch, detailsSwitch and optionsSwitch after
   * sectionTwoLayout, sectionThreeLayout and sectionFourLayout.
   */
  @NonNull
  public final SwitchMaterial settingsSwitch;

  /**
   * The only plain TextView here; every other text view is a TextInputEditText.
   */
  @NonNull
  public final TextView statusText;

  @NonNull
  public final Spinner spinnerFive;

  @NonNull
  public final LinearLayout sectionThreeLayout;

  @NonNull
  public final SwitchMaterial detailsSwitch;

  @NonNull
  public final LinearLayout sectionFourLayout;

  @NonNull
  public final SwitchMaterial optionsSwitch;

  @NonNull
  public final TextInputLayout inputFifteenLayout;

  @NonNull
  public final TextInputLayout inputSixteenLayout;

  @NonNull
  public final TextInputEditText inputFifteen;

  @NonNull
  public final TextInputLayout inputSeventeenLayout;

  @NonNull
  public final Spinner spinnerSix;

  @NonNull
  public final TextInputEditText inputSixteen;

  @NonNull
  public final TextInputEditText inputSeventeen;

  @NonNull
  public final Spinner spinnerSeven;

  /**
   * Arguments must follow this order exactly. Long same-type runs, such as inputFiveLayout and
   * inputSixLayout, inputFive through inputSeven, or spinnerThree and spinnerFour, still compile
   * when swapped and then bind the wrong views. NonNull is an annotation for tools, not a run-time
   * check, so a null argument is stored as it is.
   */
  public FormLayoutBinding(@NonNull RelativeLayout rootLayout, @NonNull SwitchMaterial mainSwitch,
      @NonNull LinearLayout sectionLayout, @NonNull TextInputEditText inputOne,
      @NonNull TextInputLayout inputOneLayout, @NonNull TextInputLayout inputTwoLayout,
      @NonNull TextInputEditText inputTwo, @NonNull TextInputLayout inputThreeLayout,
      @NonNull Spinner spinnerOne, @NonNull TextInputEditText inputThree,
      @NonNull TextInputLayout inputFourLayout, @NonNull TextInputEditText inputFour,
      @NonNull TextInputLayout inputFiveLayout, @NonNull TextInputLayout inputSixLayout,
      @NonNull TextInputEditText inputFive, @NonNull TextInputEditText inputSix,
      @NonNull TextInputEditText inputSeven, @NonNull TextInputLayout inputSevenLayout,
      @NonNull Spinner spinnerTwo, @NonNull TextInputLayout inputEightLayout,
      @NonNull TextInputEditText inputEight, @NonNull TextInputLayout inputNineLayout,
      @NonNull Spinner spinnerThree, @NonNull Spinner spinnerFour,
      @NonNull TextInputEditText inputNine, @NonNull TextInputLayout inputTenLayout,
      @NonNull TextInputEditText inputTen, @NonNull TextInputLayout inputElevenLayout,
      @NonNull TextInputEditText inputEleven, @NonNull TextInputLayout inputTwelveLayout,
      @NonNull TextInputEditText inputTwelve, @NonNull TextInputLayout inputThirteenLayout,
      @NonNull TextInputEditText inputThirteen, @NonNull TextInputEditText inputFourteen,
      @NonNull LinearLayout sectionTwoLayout, @NonNull SwitchMaterial settingsSwitch,
      @NonNull TextView statusText, @NonNull Spinner spinnerFive,
      @NonNull LinearLayout sectionThreeLayout, @NonNull SwitchMaterial detailsSwitch,
      @NonNull LinearLayout sectionFourLayout, @NonNull SwitchMaterial optionsSwitch,
      @NonNull TextInputLayout inputFifteenLayout, @NonNull TextInputLayout inputSixteenLayout,
      @NonNull TextInputEditText inputFifteen, @NonNull TextInputLayout inputSeventeenLayout,
      @NonNull Spinner spinnerSix, @NonNull TextInputEditText inputSixteen,
      @NonNull TextInputEditText inputSeventeen, @NonNull Spinner spinnerSeven) {
    // Assignments match the parameters one to one. Adding a view therefore needs a field, a
    // parameter in the matching position and an assignment here, or a final field is left
    // unassigned and the class will not compile.
    this.rootLayout = rootLayout;
    this.mainSwitch = mainSwitch;
    this.sectionLayout = sectionLayout;
    this.inputOne = inputOne;
    this.inputOneLayout = inputOneLayout;
    this.inputTwoLayout = inputTwoLayout;
    this.inputTwo = inputTwo;
    this.inputThreeLayout = inputThreeLayout;
    this.spinnerOne = spinnerOne;
    this.inputThree = inputThree;
    this.inputFourLayout = inputFourLayout;
    this.inputFour = inputFour;
    this.inputFiveLayout = inputFiveLayout;
    this.inputSixLayout = inputSixLayout;
    this.inputFive = inputFive;
    this.inputSix = inputSix;
    this.inputSeven = inputSeven;
    this.inputSevenLayout = inputSevenLayout;
    this.spinnerTwo = spinnerTwo;
    this.inputEightLayout = inputEightLayout;
    this.inputEight = inputEight;
    this.inputNineLayout = inputNineLayout;
    this.spinnerThree = spinnerThree;
    this.spinnerFour = spinnerFour;
    this.inputNine = inputNine;
    this.inputTenLayout = inputTenLayout;
    this.inputTen = inputTen;
    this.inputElevenLayout = inputElevenLayout;
    this.inputEleven = inputEleven;
    this.inputTwelveLayout = inputTwelveLayout;
    this.inputTwelve = inputTwelve;
    this.inputThirteenLayout = inputThirteenLayout;
    this.inputThirteen = inputThirteen;
    this.inputFourteen = inputFourteen;
    this.sectionTwoLayout = sectionTwoLayout;
    this.settingsSwitch = settingsSwitch;
    this.statusText = statusText;
    this.spinnerFive = spinnerFive;
    this.sectionThreeLayout = sectionThreeLayout;
    this.detailsSwitch = detailsSwitch;
    this.sectionFourLayout = sectionFourLayout;
    this.optionsSwitch = optionsSwitch;
    this.inputFifteenLayout = inputFifteenLayout;
    this.inputSixteenLayout = inputSixteenLayout;
    this.inputFifteen = inputFifteen;
    this.inputSeventeenLayout = inputSeventeenLayout;
    this.spinnerSix = spinnerSix;
    this.inputSixteen = inputSixteen;
    this.inputSeventeen = inputSeventeen;
    this.spinnerSeven = spinnerSeven;
  }
}
