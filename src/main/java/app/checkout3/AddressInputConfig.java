/*
 * Input block for the address field of OnlinePaymentFormSheet. NeighborhoodInputConfig is attached
 * under a DrivethruSelectedCheck built on the host, and AddressErrorHandler puts the first error
 * on the neighborhood field and scrolls the form there.
 */
package app.checkout3;

import app.form.FormField;
import app.form.EditTextField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddressInputConfig extends Lambda implements Function1 {
  public final OnlinePaymentFormSheet host;

  public AddressInputConfig(OnlinePaymentFormSheet host) {
    super(1);
    this.host = host;
  }

  @Override
  public final Object invoke(Object input) {
    FormField field = (EditTextField) input;
    Intrinsics.checkNotNullParameter(field, "$this$input");
    field.conditional(new DrivethruSelectedCheck(host), NeighborhoodInputConfig.INSTANCE);
    field.errorHandler = new AddressErrorHandler(host);
    return Unit.INSTANCE;
  }
}
