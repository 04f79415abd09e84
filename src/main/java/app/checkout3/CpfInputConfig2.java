package app.checkout3;

import app.form.EditTextField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CpfInputConfig2 extends Lambda implements Function1 {
  public final OnlinePaymentFormSheet host;

  public CpfInputConfig2(OnlinePaymentFormSheet host) {
    super(1);
    this.host = host;
  }

  /**
   * Configures the CPF input: a required rule with its message, a TrimmedTextNormalizer text rule,
   * and NumberErrorHandler to display failures.
   */
  @Override
  public final Object invoke(Object input) {
    EditTextField field = (EditTextField) input;
    Intrinsics.checkNotNullParameter(field, "$this$input");
    field.addRequiredRule().message = "Insira o CPF do portador do cartão";
    field.addTextRule("CPF inválido", TrimmedTextNormalizer.INSTANCE);
    field.errorHandler = new NumberErrorHandler(host);
    return Unit.INSTANCE;
  }
}
