/*
 * Error handler for PersonalInfoBottomSheet: on a failed validation the first error's message is
 * shown on the binding's noteInput, not on the EditText passed in, and nothing is scrolled.
 */
package app.checkout3;

import android.widget.EditText;

import java.util.List;

import app.ui.binding.DialogFormBinding;
import app.form.FormError;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.form.Validation;

public final class ZipErrorHandler extends Lambda implements Function2 {
  public final PersonalInfoBottomSheet host;

  public ZipErrorHandler(PersonalInfoBottomSheet host) {
    super(2);
    this.host = host;
  }

  @Override
  public final Object invoke(Object view, Object errors) {
    // The passed view is only handed to Validation.isValid; the message is always written to
    // noteInput.
    EditText text = (EditText) view;
    List list = (List) errors;
    // Valid input does nothing. Otherwise the first error's message, which needs a non-empty list,
    // is set on noteInput, the document field.
    if (!Validation.isValid(text, "$noName_0", list, "errors")) {
      DialogFormBinding binding = host.binding;
      // Throws when the sheet's binding is not yet set, so validation must follow binding setup.
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      ((android.widget.EditText) binding.noteInput).setError(((FormError) CollectionsKt.first(list)).message);
    }
    return Unit.INSTANCE;
  }
}
