/*
 * Holds the views of one of two form layouts in final fields, filled by one of two constructors;
 * variant is 0 or 1 according to which one ran. Several fields are declared as View, EditText or
 * ViewGroup because each variant passes a different widget type for them, so callers check variant
 * before casting. No inflation or lookup happens here: callers find the views and pass them in.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogFormBinding {
  // Which of the shared layouts this binding was created for.
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText mainInput;

  @NonNull
  public final Button primaryButton;

  /**
   * TextInputEditText in variant 0, TabLayout in variant 1.
   */
  @NonNull
  public final View noteInput;

  /**
   * TextInputEditText in variant 0, ImageView in variant 1.
   */
  @NonNull
  public final View dateInput;

  /**
   * TextInputLayout in variant 0, CheckBox in variant 1; casting to the type of the other variant
   * throws ClassCastException.
   */
  @NonNull
  public final View amountLayout;

  /**
   * TextInputEditText in variant 0, ProgressBar in variant 1.
   */
  @NonNull
  public final View memoInput;

  /**
   * Typed as EditText so both variants fit: variant 0 passes a TextInputEditText and variant 1 a
   * plain EditText. The same holds for extraInput.
   */
  @NonNull
  public final EditText secondaryInput;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final EditText extraInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * LinearLayout in variant 0, ConstraintLayout in variant 1; only ViewGroup methods work without
   * checking variant.
   */
  @NonNull
  public final ViewGroup containerLayout;

  /**
   * Variant 0. The Material text input parameter types are what separate this overload from the
   * one below.
   */
  public DialogFormBinding(@NonNull ConstraintLayout rootView, @NonNull EditText mainInput,
      @NonNull Button primaryButton, @NonNull TextInputEditText noteInput,
      @NonNull TextInputEditText dateInput, @NonNull TextInputLayout amountLayout,
      @NonNull TextInputEditText memoInput, @NonNull TextInputEditText secondaryInput,
      @NonNull Button secondaryButton, @NonNull TextInputEditText extraInput,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull LinearLayout containerLayout) {
    this.variant = 0;
    this.rootView = rootView;
    this.mainInput = mainInput;
    this.primaryButton = primaryButton;
    this.noteInput = noteInput;
    this.dateInput = dateInput;
    this.amountLayout = amountLayout;
    this.memoInput = memoInput;
    this.secondaryInput = secondaryInput;
    this.secondaryButton = secondaryButton;
    this.extraInput = extraInput;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.containerLayout = containerLayout;
  }

  /**
   * Variant 1. Its parameter order differs from the constructor above, and a call reaches this
   * overload through its argument types, starting with the TabLayout in second place.
   */
  public DialogFormBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout noteInput,
      @NonNull Button primaryButton, @NonNull TextView titleText, @NonNull EditText mainInput,
      @NonNull ImageView dateInput, @NonNull ProgressBar memoInput,
      @NonNull EditText secondaryInput, @NonNull EditText extraInput,
      @NonNull Button secondaryButton, @NonNull CheckBox amountLayout,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView subtitleText) {
    this.variant = 1;
    this.rootView = rootView;
    this.noteInput = noteInput;
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    this.mainInput = mainInput;
    this.dateInput = dateInput;
    this.memoInput = memoInput;
    this.secondaryInput = secondaryInput;
    this.extraInput = extraInput;
    this.secondaryButton = secondaryButton;
    this.amountLayout = amountLayout;
    this.containerLayout = containerLayout;
    this.subtitleText = subtitleText;
  }
}
