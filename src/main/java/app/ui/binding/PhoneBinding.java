/*
 * Inflates the phone sheet layout and keeps its seven views as final fields. inflate is the usual
 * entry: it inflates without a parent, finds each child by id and hands them to the constructor in
 * a fixed order. getRoot returns the outer LinearLayout for the caller to show.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import caltanor.fgl.com.douglas.R;

/** Views of phone_sheet (PhoneSheet): title, message, phone or cash amount field and the two buttons. */
public final class PhoneBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final EditText phoneField;

  /**
   * A second input field, separate from phoneField, so code that reads one value must pick the
   * matching field.
   */
  @NonNull
  public final EditText amountInput;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;

  public PhoneBinding(@NonNull LinearLayout root,
      @NonNull TextView titleText,
      @NonNull TextView messageText,
      @NonNull EditText phoneField,
      @NonNull EditText amountInput,
      @NonNull Button confirmButton,
      @NonNull Button cancelButton) {
    this.root = root;
    this.titleText = titleText;
    this.messageText = messageText;
    this.phoneField = phoneField;
    this.amountInput = amountInput;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and nothing is attached, so layout params from a parent are not applied
    // here.
    View root = inflater.inflate(R.layout.phone_sheet, null, false);
    // Each generic lookup is cast to its constructor parameter's type at this call, so a view of
    // another class under one of these ids fails here with ClassCastException; arguments must stay
    // in the constructor's order.
    return new PhoneBinding((LinearLayout) root, ViewBindings.findChildViewById(root, R.id.titleText),
        ViewBindings.findChildViewById(root, R.id.messageText), ViewBindings.findChildViewById(root, R.id.phoneField),
        ViewBindings.findChildViewById(root, R.id.amountInput), ViewBindings.findChildViewById(root, R.id.confirmButton),
        ViewBindings.findChildViewById(root, R.id.cancelButton));
  }
}
