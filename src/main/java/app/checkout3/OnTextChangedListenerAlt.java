/*
 * Text-change callback for PersonalInfoBottomSheet. The incoming text is null-checked and
 * otherwise ignored, and the sheet's updateContinueButton decides the continue button's state from
 * its own views.
 */
package app.checkout3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnTextChangedListenerAlt extends Lambda implements Function1 {
    public final PersonalInfoBottomSheet owner;

    public OnTextChangedListenerAlt(PersonalInfoBottomSheet personalInfoBottomSheet) {
        super(1);
        this.owner = personalInfoBottomSheet;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // A null text throws here, so the sheet is never updated with missing input.
        Intrinsics.checkNotNullParameter((String) obj, "it");
        PersonalInfoBottomSheet personalInfoBottomSheet = this.owner;
        // Reading the static field makes sure the owner's class is initialised
        int defaultState = PersonalInfoBottomSheet.DEFAULT_STATE;
        personalInfoBottomSheet.updateContinueButton();
        return Unit.INSTANCE;
    }
}
