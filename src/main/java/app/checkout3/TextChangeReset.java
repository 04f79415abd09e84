/*
 * Text-change callback bound to an AddressBottomSheet: after a null check on the changed text it
 * calls updateContinueButton so the continue button follows the current input.
 */
package app.checkout3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextChangeReset extends Lambda implements Function1 {
  public final AddressBottomSheet host;

  public TextChangeReset(AddressBottomSheet dialog) {
    super(1);
    this.host = dialog;
  }

  @Override
  public final Object invoke(Object it) {
    // Casting to String and the null check both throw on bad input, so the sheet is left unchanged
    // then.
    Intrinsics.checkNotNullParameter((String) it, "it");
    AddressBottomSheet host = this.host;
    // reading the static field triggers class initialization
    int i = AddressBottomSheet.INITIAL_STEP;
    host.updateContinueButton();
    return Unit.INSTANCE;
  }
}
