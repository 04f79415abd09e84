/*
 * Shows the first validation error on the CPF field of PicpayFormSheet's form when Validation
 * reports the field invalid. It reads the sheet's binding, so it must run only after that binding
 * is set.
 */
package app.checkout3;

import android.widget.EditText;

import app.ui.binding.AddressFormBinding;
import app.form.FormError;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.form.Validation;

import java.util.List;

/**
 * Shows CPF-field validation errors for PicpayFormSheet.
 */
public final class CpfFieldErrorHandler extends Lambda implements Function2 {
  public final PicpayFormSheet host;

  public CpfFieldErrorHandler(PicpayFormSheet host) {
    super(2);
    this.host = host;
  }

  @Override
  public final Object invoke(Object view, Object errors) {
    EditText text = (EditText) view;
    List list = (List) errors;
    if (!Validation.isValid(text, "$noName_0", list, "errors")) {
      AddressFormBinding binding = host.binding;
      // An unset binding raises Kotlin's uninitialized-property exception, naming "binding",
      // instead of a plain null dereference.
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      // Only the first error's message is shown; first() throws on an empty list.
      binding.cpf.setError(((FormError) CollectionsKt.first(list)).message);
    }
    return Unit.INSTANCE;
  }
}
