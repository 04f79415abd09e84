/*
 * Updates a PicpayFormSheet when text changes. Each new, non-null value sets the sheet's hasEmail
 * flag and then refreshes its continue button.
 */
package app.checkout3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ValidityUpdater extends Lambda implements Function1 {
    public final PicpayFormSheet target;

    public ValidityUpdater(PicpayFormSheet picpayFormSheet) {
        super(1);
        this.target = picpayFormSheet;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        // Only emptiness is tested: an empty string gives false, and any single character already
        // gives true.
        this.target.hasEmail = str.length() > 0;
        PicpayFormSheet.refreshContinueButton(this.target);
        return Unit.INSTANCE;
    }
}
