package app.checkout3;

import app.form.EditTextField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmailInputConfig extends Lambda implements Function1 {
  public final PicpayFormSheet host;

  public EmailInputConfig(PicpayFormSheet host) {
    super(1);
    this.host = host;
  }

  /**
   * Email input: a required rule, then an email-format rule, each with its own message.
   * EmailErrorHandler displays failures.
   */
  @Override
  public final Object invoke(Object input) {
    EditTextField field = (EditTextField) input;
    Intrinsics.checkNotNullParameter(field, "$this$input");
    field.addRequiredRule().message = "Digite seu email";
    field.addEmailRule().message = "O email não é válido";
    field.errorHandler = new EmailErrorHandler(host);
    return Unit.INSTANCE;
  }
}
