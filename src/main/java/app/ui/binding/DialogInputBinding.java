/*
 * Inflates the one-line input layout with no parent and requires its editDialog field to exist. It
 * wraps the root and that field in final references, reached through getRoot and editDialog.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import caltanor.fgl.com.douglas.R;

/** Views of custom_edit_oneline_cap: a one-line text field in a dialog (list name, coupon code). */
public final class DialogInputBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final EditText editDialog;

  public DialogInputBinding(@NonNull LinearLayout root,
      @NonNull EditText editDialog) {
    this.root = root;
    this.editDialog = editDialog;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams; the container
    // that later receives the view supplies its own.
    View root = inflater.inflate(R.layout.custom_edit_oneline_cap, null, false);
    EditText editDialog = ViewBindings.findChildViewById(root, R.id.editDialog);
    // A missing editDialog throws a NullPointerException whose message ends with the resource name
    // of R.id.editDialog.
    if (editDialog == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.editDialog)));
    }
    return new DialogInputBinding((LinearLayout) root, editDialog);
  }
}
