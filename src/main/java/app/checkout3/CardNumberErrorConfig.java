/*
 * Conditional block that adds one text rule to a card number field, pairing the
 * invalid-card-number message with CleanDigitsExtractor; CardNumberInputConfig attaches it under
 * NoneSelectedCheck built from testMode and isRedeUze.
 */
package app.checkout3;

import app.form.EditTextField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardNumberErrorConfig extends Lambda implements Function1 {
  public static final CardNumberErrorConfig INSTANCE = new CardNumberErrorConfig();

  @Override
  public final Object invoke(Object conditional) {
    EditTextField field = (EditTextField) conditional;
    Intrinsics.checkNotNullParameter(field, "$this$conditional");
    field.addTextRule("O número do cartão é inválido", CleanDigitsExtractor.INSTANCE);
    return Unit.INSTANCE;
  }

  public CardNumberErrorConfig() {
    super(1);
  }
}
