package app.checkout3;

import android.widget.EditText;

import java.util.List;

import app.form.FormError;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.form.Validation;

public final class ThirdFieldErrorScroll extends Lambda implements Function2 {
  public final OnlinePaymentFormSheet host;

  public ThirdFieldErrorScroll(OnlinePaymentFormSheet host) {
    super(2);
    this.host = host;
  }

  @Override
  public final Object invoke(Object view, Object errors) {
    EditText text = (EditText) view;
    List list = (List) errors;
    // Valid input does nothing. Otherwise the first error, which needs a non-empty list, goes on
    // streetEditText, and the view scrolls to streetTextLayout.
    if (!Validation.isValid(text, "$noName_0", list, "errors")) {
      host.getBinding().streetEditText.setError(((FormError) CollectionsKt.first(list)).message);
      host.getBinding().cardInfoScrollView.smoothScrollTo(0, host.getBinding().streetTextLayout.getTop());
    }
    return Unit.INSTANCE;
  }
}
