package app.checkout3;

import android.widget.EditText;

import app.form.FormError;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.form.Validation;

import java.util.List;

/**
 * Shows address-field errors for OnlinePaymentFormSheet and scrolls the field into view.
 */
public final class AddressErrorHandler extends Lambda implements Function2 {
  public final OnlinePaymentFormSheet host;

  public AddressErrorHandler(OnlinePaymentFormSheet host) {
    super(2);
    this.host = host;
  }

  @Override
  public final Object invoke(Object view, Object errors) {
    EditText text = (EditText) view;
    List list = (List) errors;
    // Valid input does nothing. Otherwise the first error, which needs a non-empty list, is set
    // and the view scrolls to the field's top within the scrolled form.
    if (!Validation.isValid(text, "$noName_0", list, "errors")) {
      host.getBinding().neighborhoodEditText.setError(((FormError) CollectionsKt.first(list)).message);
      host.getBinding().cardInfoScrollView.smoothScrollTo(0, host.getBinding().addressInfoLayout.getTop() + host.getBinding().neighborhoodTextLayout.getTop());
    }
    return Unit.INSTANCE;
  }
}
