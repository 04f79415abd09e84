/*
 * Text callback for the personal-info sheet. Whatever string arrives, its only effect is to have
 * the sheet recompute its continue button.
 */
package app.checkout3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InputDoneHandler extends Lambda implements Function1 {
    public final PersonalInfoBottomSheet sheet;

    public InputDoneHandler(PersonalInfoBottomSheet personalInfoBottomSheet) {
        super(1);
        this.sheet = personalInfoBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        // The text is checked for null and otherwise ignored. The button logic reads the sheet's
        // own state instead.
        Intrinsics.checkNotNullParameter((String) obj, "it");
        PersonalInfoBottomSheet personalInfoBottomSheet = this.sheet;
        int i = PersonalInfoBottomSheet.DEFAULT_STATE;
        personalInfoBottomSheet.updateContinueButton();
        return Unit.INSTANCE;
    }
}
