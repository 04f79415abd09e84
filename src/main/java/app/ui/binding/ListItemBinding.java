/*
 * Holds final references to the views of one item layout, set once by a single constructor whose
 * 31 parameters begin with the root ConstraintLayout. Besides plain widgets it keeps a
 * SpinnerView, a CardView and itemState, which is a CountdownFrameBinding rather than a View, so
 * the views inside itemState are reached through that object. There is no variant field, no
 * getRoot and no inflate here; the caller finds each view and passes it in order.
 */
package app.ui.binding;

import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.caltanor.core.views.SpinnerView;


public final class ListItemBinding {
  /**
   * Its API is that of SpinnerView, not android.widget.Spinner.
   */
  @NonNull
  public final SpinnerView spinnerView;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final TextView titleText;

  /**
   * A nested binding object, stored as given; this class never reaches into it.
   */
  @NonNull
  public final CountdownFrameBinding itemState;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  /**
   * One of two CheckBox fields, the other being optionCheckBox. Both take the same argument type,
   * so swapping them in a call still compiles.
   */
  @NonNull
  public final CheckBox checkBox;

  /**
   * cardLayout, detailLayout, summaryLayout and footerLayout are all ConstraintLayouts, separate
   * from cardView, which is a CardView.
   */
  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView iconView;

  /**
   * countText, statusText, noteText and valueText are four TextView parameters in a row, and only
   * their position in the call decides which view each field gets.
   */
  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final CheckBox optionCheckBox;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ImageView footerIcon;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView badgeText;

  /**
   * Fields are assigned in parameter order. With 14 TextView, four ImageView and four
   * ConstraintLayout parameters, the compiler catches few misorderings, and a swap binds the wrong
   * view at run time.
   */
  public ListItemBinding(@NonNull ConstraintLayout rootView, @NonNull SpinnerView spinnerView,
      @NonNull ImageButton actionButton, @NonNull TextView titleText,
      @NonNull CountdownFrameBinding itemState, @NonNull LinearLayout headerLayout,
      @NonNull TextView labelText, @NonNull TextView subtitleText,
      @NonNull TextView descriptionText, @NonNull CheckBox checkBox,
      @NonNull ConstraintLayout cardLayout, @NonNull TextView infoText,
      @NonNull ConstraintLayout detailLayout, @NonNull ImageView imageView,
      @NonNull TextView nameText, @NonNull ImageView iconView, @NonNull TextView countText,
      @NonNull TextView statusText, @NonNull TextView noteText, @NonNull TextView valueText,
      @NonNull LinearLayout optionsLayout, @NonNull CheckBox optionCheckBox,
      @NonNull ConstraintLayout summaryLayout, @NonNull TextView summaryText,
      @NonNull ConstraintLayout footerLayout, @NonNull ImageView footerIcon,
      @NonNull TextView footerText, @NonNull ImageView arrowIcon,
      @NonNull TextView captionText, @NonNull CardView cardView,
      @NonNull TextView badgeText) {
    this.spinnerView = spinnerView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.itemState = itemState;
    this.headerLayout = headerLayout;
    this.labelText = labelText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.checkBox = checkBox;
    this.cardLayout = cardLayout;
    this.infoText = infoText;
    this.detailLayout = detailLayout;
    this.imageView = imageView;
    this.nameText = nameText;
    this.iconView = iconView;
    this.countText = countText;
    this.statusText = statusText;
    this.noteText = noteText;
    this.valueText = valueText;
    this.optionsLayout = optionsLayout;
    this.optionCheckBox = optionCheckBox;
    this.summaryLayout = summaryLayout;
    this.summaryText = summaryText;
    this.footerLayout = footerLayout;
    this.footerIcon = footerIcon;
    this.footerText = footerText;
    this.arrowIcon = arrowIcon;
    this.captionText = captionText;
    this.cardView = cardView;
    this.badgeText = badgeText;
  }
}
