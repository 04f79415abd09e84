package app.checkout3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CvvSheetOpener extends Lambda implements Function0 {
    public final MarketCheckoutDialog this$0;

    public CvvSheetOpener(MarketCheckoutDialog marketCheckoutDialog) {
        super(0);
        this.this$0 = marketCheckoutDialog;
    }

    /**
     * Opens a new CvvBottomSheet built from the dialog's card, groups, group, type and callback as
     * they are at call time.
     */
    @Override
    public final Object invoke() {
        MarketCheckoutDialog dialog = this.this$0;
        new CvvBottomSheet(dialog.fragmentManager, dialog.card, dialog.groups, dialog.group, dialog.type, dialog.callback, null, 64).show(this.this$0.fragmentManager, "CVV BOTTOM SHEET");
        return Unit.INSTANCE;
    }
}
