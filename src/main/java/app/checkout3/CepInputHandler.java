/*
 * Text-change callback that needs non-null text but does not use it otherwise, and asks a
 * PersonalInfoBottomSheet to refresh its continue button.
 */
package app.checkout3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CepInputHandler
extends Lambda
implements Function1 {
    public final PersonalInfoBottomSheet screen;

    @Override
    public final Object invoke(Object object) {
        // Casts the argument to String and throws if it is null, before any screen update.
        Intrinsics.checkNotNullParameter((String) object, "it");
        PersonalInfoBottomSheet screen = this.screen;
        int step = PersonalInfoBottomSheet.INITIAL_STEP;
        screen.updateContinueButton();
        return Unit.INSTANCE;
    }

    public CepInputHandler(PersonalInfoBottomSheet personalInfoBottomSheet) {
        super(1);
        this.screen = personalInfoBottomSheet;
    }
}
