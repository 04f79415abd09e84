package app.checkout3;

import app.form.EditTextField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhoneInputConfig extends Lambda implements Function1 {
  public final PicpayFormSheet host;

  public PhoneInputConfig(PicpayFormSheet host) {
    super(1);
    this.host = host;
  }

  /**
   * Phone input: a required rule with a prompt, CardNumberLengthValidator as the text rule, and
   * PhoneErrorHandler to display failures.
   */
  @Override
  public final Object invoke(Object input) {
    EditTextField field = (EditTextField) input;
    Intrinsics.checkNotNullParameter(field, "$this$input");
    field.addRequiredRule().message = "Insira seu telefone";
    field.addTextRule("Telefone inválido", CardNumberLengthValidator.INSTANCE);
    field.errorHandler = new PhoneErrorHandler(host);
    return Unit.INSTANCE;
  }
}
