package app.checkout3;

import app.form.EditTextField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CityHintConfig extends Lambda implements Function1 {
  public static final CityHintConfig INSTANCE = new CityHintConfig();

  /**
   * Used as a conditional block: adds a required rule with the city prompt as its message.
   */
  @Override
  public final Object invoke(Object conditional) {
    EditTextField field = (EditTextField) conditional;
    Intrinsics.checkNotNullParameter(field, "$this$conditional");
    field.addRequiredRule().message = "Digite sua cidade";
    return Unit.INSTANCE;
  }

  public CityHintConfig() {
    super(1);
  }
}
