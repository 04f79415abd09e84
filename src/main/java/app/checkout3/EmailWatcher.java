/*
 * Called with the field's current text. Any non-empty string sets the owner's hasName flag, and an
 * empty one clears it.
 */
package app.checkout3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Tracks whether the e-mail field of PicpayFormSheet is filled and refreshes its Continue button.
 */
public final class EmailWatcher extends Lambda implements Function1 {
    public final PicpayFormSheet owner;

    public EmailWatcher(PicpayFormSheet picpayFormSheet) {
        super(1);
        this.owner = picpayFormSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // The flag is set before the refresh below, so the button is recomputed after the change.
        this.owner.hasName = it.length() > 0;
        PicpayFormSheet.refreshContinueButton(this.owner);
        return Unit.INSTANCE;
    }
}
