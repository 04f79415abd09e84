/*
 * Records whether the surname text in PicpayFormSheet is non-empty, then has the sheet refresh its
 * continue button from its stored flags.
 */
package app.checkout3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PromoTextWatcherAlt extends Lambda implements Function1 {
    public final PicpayFormSheet owner;

    public PromoTextWatcherAlt(PicpayFormSheet picpayFormSheet) {
        super(1);
        this.owner = picpayFormSheet;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Set before refreshContinueButton so the refresh reads the new value. Whitespace counts:
        // " " gives true, "" gives false.
        this.owner.hasSurname = it.length() > 0;
        PicpayFormSheet.refreshContinueButton(this.owner);
        return Unit.INSTANCE;
    }
}
