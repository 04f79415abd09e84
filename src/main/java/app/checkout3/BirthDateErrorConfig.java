/*
 * Conditional block that adds one text rule to a field. It pairs the invalid-birth-date message
 * with BirthDateValidator, which passes only parseable dates whose year is later than 150 years
 * before the current year.
 */
package app.checkout3;

import app.form.EditTextField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BirthDateErrorConfig extends Lambda implements Function1 {
  public static final BirthDateErrorConfig INSTANCE = new BirthDateErrorConfig();

  @Override
  public final Object invoke(Object conditional) {
    EditTextField field = (EditTextField) conditional;
    Intrinsics.checkNotNullParameter(field, "$this$conditional");
    field.addTextRule("Data de nascimento inválida", BirthDateValidator.INSTANCE);
    return Unit.INSTANCE;
  }

  public BirthDateErrorConfig() {
    super(1);
  }
}
