package app.checkout3;

import app.form.EditTextField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardNumberInputConfig extends Lambda implements Function1 {
  public final boolean testMode;
  public final boolean isRedeUze;
  public final OnlinePaymentFormSheet host;

  public CardNumberInputConfig(boolean testMode, boolean isRedeUze, OnlinePaymentFormSheet host) {
    super(1);
    this.testMode = testMode;
    this.isRedeUze = isRedeUze;
    this.host = host;
  }

  /**
   * Card number: an unconditional required rule, then CardNumberInputConfigurator under NotAndFlag
   * and CardNumberErrorConfig under NoneSelectedCheck, both built from testMode and isRedeUze.
   * Failures show on the second field.
   */
  @Override
  public final Object invoke(Object input) {
    EditTextField field = (EditTextField) input;
    Intrinsics.checkNotNullParameter(field, "$this$input");
    field.addRequiredRule().message = "Digite o número do cartão";
    field.conditional(new NotAndFlag(this.testMode, this.isRedeUze), CardNumberInputConfigurator.INSTANCE);
    field.conditional(new NoneSelectedCheck(this.testMode, this.isRedeUze), CardNumberErrorConfig.INSTANCE);
    field.errorHandler = new SecondFieldErrorScroll(host);
    return Unit.INSTANCE;
  }
}
