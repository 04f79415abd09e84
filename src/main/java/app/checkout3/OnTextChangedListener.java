/*
 * Text-change callback for AddressBottomSheet. The new text is only checked for null and then
 * ignored; updateContinueButton works out the button state from the sheet itself.
 */
package app.checkout3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnTextChangedListener extends Lambda implements Function1 {
    public final AddressBottomSheet owner;

    public OnTextChangedListener(AddressBottomSheet addressBottomSheet) {
        super(1);
        this.owner = addressBottomSheet;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // A null text throws here, before the sheet is touched.
        Intrinsics.checkNotNullParameter((String) obj, "it");
        AddressBottomSheet addressBottomSheet = this.owner;
        // Reading the static field makes sure the owner's class is initialised
        int defaultState = AddressBottomSheet.INITIAL_STEP;
        addressBottomSheet.updateContinueButton();
        return Unit.INSTANCE;
    }
}
