/*
 * Holds the views of one of two rating form layouts in final fields. variant records which
 * constructor ran: 1 for the layout that passes three AndRatingBar views, 0 for the other. Both
 * constructors take ten views led by the root ConstraintLayout and actionButton. The type of the
 * third parameter, an EditText or a ConstraintLayout, picks the overload.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import per.wsj.library.AndRatingBar;

public final class RatingFormBinding {
  // Which of the shared layouts this binding was created for.
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  /**
   * An AndRatingBar only in variant 1. In variant 0 it is a ConstraintLayout, ratingBarTwo is a
   * Button and ratingBarThree a LinearLayout, so check variant before any rating bar cast.
   */
  @NonNull
  public final View ratingBarOne;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View ratingBarTwo;

  @NonNull
  public final View ratingBarThree;

  public RatingFormBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
      @NonNull EditText inputField, @NonNull Button cancelButton, @NonNull ImageView iconImage,
      @NonNull TextView labelText, @NonNull AndRatingBar ratingBarOne,
      @NonNull TextView hintText, @NonNull AndRatingBar ratingBarTwo,
      @NonNull AndRatingBar ratingBarThree) {
    this.variant = 1;
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.inputField = inputField;
    this.cancelButton = cancelButton;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.ratingBarOne = ratingBarOne;
    this.hintText = hintText;
    this.ratingBarTwo = ratingBarTwo;
    this.ratingBarThree = ratingBarThree;
  }

  /**
   * Variant 0. The parameter order differs from the constructor above; for example, inputField is
   * sixth here but third there.
   */
  public RatingFormBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
      @NonNull ConstraintLayout ratingBarOne, @NonNull TextView labelText,
      @NonNull Button cancelButton, @NonNull EditText inputField, @NonNull TextView hintText,
      @NonNull ImageView iconImage, @NonNull Button ratingBarTwo,
      @NonNull LinearLayout ratingBarThree) {
    this.variant = 0;
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.ratingBarOne = ratingBarOne;
    this.labelText = labelText;
    this.cancelButton = cancelButton;
    this.inputField = inputField;
    this.hintText = hintText;
    this.iconImage = iconImage;
    this.ratingBarTwo = ratingBarTwo;
    this.ratingBarThree = ratingBarThree;
  }
}
