/*
 * Holds the views of one of three layouts, with variant set to 0, 1 or 2 by the constructor that
 * ran. Only rootView and titleText have the same type in every variant. The other eight fields are
 * declared as View because each variant passes different widgets; for example, headerLayout is a
 * TabLayout in 0, a Button in 1 and a CardView in 2. Callers check variant before casting any of
 * them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.tabs.TabLayout;

public final class TabCardBinding {
  // Which of the shared layouts this binding was created for.
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View headerLayout;

  /**
   * TabLayout in variant 0, Button in 1, ImageButton in 2.
   */
  @NonNull
  public final View actionView;

  @NonNull
  public final TextView titleText;

  /**
   * LinearLayout in variants 0 and 1, TextView in 2.
   */
  @NonNull
  public final View contentLayout;

  /**
   * ImageView in variant 0, ConstraintLayout in 1, TextView in 2.
   */
  @NonNull
  public final View headerLabel;

  /**
   * A TextView in variants 1 and 2 but a RelativeLayout in 0, so a TextView cast fails there
   * whatever the name says.
   */
  @NonNull
  public final View subtitleText;

  /**
   * ImageView in variants 0 and 1, TextView in 2.
   */
  @NonNull
  public final View captionText;

  /**
   * FragmentContainerView in variant 0, TextView in 1, ImageButton in 2.
   */
  @NonNull
  public final View footerLabel;

  /**
   * ProgressBar in variant 0, TextView in 1 and 2.
   */
  @NonNull
  public final View footerText;

  public TabCardBinding(@NonNull ConstraintLayout rootView, @NonNull Button headerLayout,
      @NonNull Button actionView, @NonNull TextView titleText,
      @NonNull LinearLayout contentLayout, @NonNull ConstraintLayout headerLabel,
      @NonNull TextView subtitleText, @NonNull ImageView captionText,
      @NonNull TextView footerLabel, @NonNull TextView footerText) {
    this.variant = 1;
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.actionView = actionView;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.headerLabel = headerLabel;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.footerLabel = footerLabel;
    this.footerText = footerText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // All branches return rootView, so getRoot gives the same object for any variant.
    switch (variant) {
      case 0:
        return rootView;
      case 1:
        return rootView;
      default:
        return rootView;
    }
  }

  public TabCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull CardView headerLayout, @NonNull ImageButton actionView,
      @NonNull TextView captionText, @NonNull TextView headerLabel,
      @NonNull TextView subtitleText, @NonNull ImageButton footerLabel,
      @NonNull TextView footerText, @NonNull TextView contentLayout) {
    this.variant = 2;
    this.rootView = rootView;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.actionView = actionView;
    this.captionText = captionText;
    this.headerLabel = headerLabel;
    this.subtitleText = subtitleText;
    this.footerLabel = footerLabel;
    this.footerText = footerText;
    this.contentLayout = contentLayout;
  }

  public TabCardBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout headerLayout,
      @NonNull ImageView captionText, @NonNull RelativeLayout subtitleText,
      @NonNull FragmentContainerView footerLabel, @NonNull ProgressBar footerText,
      @NonNull ImageView headerLabel, @NonNull TabLayout actionView,
      @NonNull TextView titleText, @NonNull LinearLayout contentLayout) {
    this.variant = 0;
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.captionText = captionText;
    this.subtitleText = subtitleText;
    this.footerLabel = footerLabel;
    this.footerText = footerText;
    this.headerLabel = headerLabel;
    this.actionView = actionView;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
  }
}
