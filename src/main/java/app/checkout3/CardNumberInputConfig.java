package app.checkout3;

import app.form.EditTextField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardNumberInputConfig extends Lambda implements Function1 {
  public final boolean required;
  public final boolean masked;
  public final OnlinePaymentFormSheet host;

  public CardNumberInputConfig(boolean required, boolean card, OnlinePaymentFormSheet financialAnalyticsHelper) {
    super(1);
    this.required = required;
    this.masked = card;
    this.host = financialAnalyticsHelper;
  }

  /**
   * Card number: an unconditional required rule, then CardNumberDigitsCheck under NotAndFlag and
   * CardNumberErrorConfig under NoneSelectedCheck, both built from required and masked. Failures
   * show on the second field.
   */
  @Override
  public final Object invoke(Object input) {
    EditTextField field = (EditTextField) input;
    Intrinsics.checkNotNullParameter(field, "$this$input");
    field.addRequiredRule().message = "Digite o número do cartão";
    field.conditional(new NotAndFlag(this.required, this.masked), CardNumberInputConfigurator.INSTANCE);
    field.conditional(new NoneSelectedCheck(this.required, this.masked), CardNumberErrorConfig.INSTANCE);
    field.errorHandler = new SecondFieldErrorScroll(host);
    return Unit.INSTANCE;
  }
}
