/*
 * Error handler for PicpayFormSheet's email field, set by EmailInputConfig: on failure the first
 * error's message goes onto the binding's email view, and nothing is scrolled.
 */
package app.checkout3;

import android.widget.EditText;

import java.util.List;

import app.ui.binding.AddressFormBinding;
import app.form.FormError;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.form.Validation;

public final class EmailErrorHandler extends Lambda implements Function2 {
  public final PicpayFormSheet host;

  public EmailErrorHandler(PicpayFormSheet host) {
    super(2);
    this.host = host;
  }

  @Override
  public final Object invoke(Object view, Object errors) {
    EditText text = (EditText) view;
    List list = (List) errors;
    // Runs only when Validation.isValid reports failure; CollectionsKt.first then needs at least
    // one error, or it throws.
    if (!Validation.isValid(text, "$noName_0", list, "errors")) {
      AddressFormBinding binding = host.binding;
      // The sheet's binding must be set before validation runs; an unset binding throws here.
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      binding.email.setError(((FormError) CollectionsKt.first(list)).message);
    }
    return Unit.INSTANCE;
  }
}
