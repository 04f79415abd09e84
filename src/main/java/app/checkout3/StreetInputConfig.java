package app.checkout3;

import app.form.FormField;
import app.form.EditTextField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StreetInputConfig extends Lambda implements Function1 {
  public final OnlinePaymentFormSheet host;

  public StreetInputConfig(OnlinePaymentFormSheet host) {
    super(1);
    this.host = host;
  }

  /**
   * No unconditional rule here. StreetHintConfig's required rule applies only while
   * DrivethruCheckForMenu holds, and failures show on the third field.
   */
  @Override
  public final Object invoke(Object input) {
    FormField field = (EditTextField) input;
    Intrinsics.checkNotNullParameter(field, "$this$input");
    field.conditional(new DrivethruCheckForMenu(host), StreetHintConfig.INSTANCE);
    field.errorHandler = new ThirdFieldErrorScroll(host);
    return Unit.INSTANCE;
  }
}
