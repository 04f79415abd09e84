/*
 * Holds direct references to the views of one row layout so callers need not look them up again.
 * The static inflate builds one from the checkbox_recyclerview_item layout, and the other
 * constructors wrap views that callers have already found. The variant field records which
 * constructor ran, because the same fields hold different widget types: radioButton is a
 * RadioButton in variant 0, a RecyclerView in variant 5, and a TextView from the constructor whose
 * fifth parameter is a TextView. Every field is final, so a binding never changes once built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.douglas.R;
import androidx.viewbinding.ViewBindings;

public final class CheckboxItemBinding {
  // Which of the shared layouts this binding was created for.
  public final int variant;

  /**
   * Same object getRoot returns in every variant; in the binding built by inflate, container is
   * this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds a ViewGroup, a ConstraintLayout or a plain View depending on the constructor, so only
   * View methods are usable without checking variant.
   */
  @NonNull
  public final View container;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView titleText;

  /**
   * Declared as View because its type changes by variant; check variant before casting, for
   * example to RadioButton only when variant is 0, or the cast throws ClassCastException.
   */
  @NonNull
  public final View radioButton;

  // lineView under the name its callers read.
  public final View divider;

  /**
   * The caller supplies variant and nothing checks it. This overload is told apart from the other
   * int-taking one by its second parameter, a ViewGroup here and a TextView there.
   */
  public CheckboxItemBinding(@NonNull ConstraintLayout rootView, @NonNull ViewGroup container,
      @NonNull Button lineView, @NonNull TextView titleText, @NonNull View radioButton,
      int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.container = container;
    this.lineView = lineView;
    this.divider = lineView;
    this.titleText = titleText;
    this.radioButton = radioButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Every branch, default included, returns rootView, so the result is the same for any variant
    // value, even one no constructor sets.
    switch (variant) {
      case 0:
        return rootView;
      case 1:
        return rootView;
      case 2:
        return rootView;
      case 3:
        return rootView;
      case 4:
        return rootView;
      default:
        return rootView;
    }
  }

  /**
   * Variant is fixed at 5; here lineView is an ImageButton and radioButton a RecyclerView.
   */
  public CheckboxItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton lineView,
      @NonNull RecyclerView radioButton, @NonNull TextView titleText,
      @NonNull ConstraintLayout container) {
    this.variant = 5;
    this.rootView = rootView;
    this.lineView = lineView;
    this.divider = lineView;
    this.radioButton = radioButton;
    this.titleText = titleText;
    this.container = container;
  }

  /**
   * Here radioButton is a TextView, and variant is whatever the caller passes.
   */
  public CheckboxItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull View container, @NonNull View lineView, @NonNull TextView radioButton,
      int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.titleText = titleText;
    this.container = container;
    this.lineView = lineView;
    this.divider = lineView;
    this.radioButton = radioButton;
  }

  /**
   * The constructor inflate uses; variant is fixed at 0 and radioButton is a real RadioButton.
   */
  public CheckboxItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View lineView,
      @NonNull RadioButton radioButton, @NonNull TextView titleText) {
    this.variant = 0;
    this.rootView = rootView;
    this.container = container;
    this.lineView = lineView;
    this.divider = lineView;
    this.radioButton = radioButton;
    this.titleText = titleText;
  }

  @NonNull
  public static CheckboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout params and the caller adds the view
    // itself. The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
    View rootView = inflater.inflate(R.layout.checkbox_recyclerview_item, parent, false);
    ConstraintLayout _rootView = (ConstraintLayout) rootView;
    int id;
    // The labeled block gives each lookup one shared error exit. Because id is set before each
    // lookup, it names the first view found missing; for example, if line exists but radioButton
    // does not, id is R.id.radioButton when the block breaks.
    missingId: {
      id = R.id.line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.radioButton;
      // A null result passes the cast and is caught by the check below; a view with this ID that
      // is not a RadioButton throws ClassCastException instead.
      RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is passed both as root and as container, so in this variant container is the root
      // itself.
      return new CheckboxItemBinding(_rootView, _rootView, lineView, radioButton, titleText);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name so
    // the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
