package app.checkout3;

import app.form.EditTextField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StreetHintConfig extends Lambda implements Function1 {
  public static final StreetHintConfig INSTANCE = new StreetHintConfig();

  /**
   * Used as a conditional block: adds a required rule with the street prompt as its message.
   */
  @Override
  public final Object invoke(Object conditional) {
    EditTextField field = (EditTextField) conditional;
    Intrinsics.checkNotNullParameter(field, "$this$conditional");
    field.addRequiredRule().message = "Insira a rua do cartão";
    return Unit.INSTANCE;
  }

  public StreetHintConfig() {
    super(1);
  }
}
