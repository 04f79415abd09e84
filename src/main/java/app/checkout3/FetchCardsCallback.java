package app.checkout3;

import com.caltanor.core.model.PagarMeCard;
import com.caltanor.core.model.PaymentType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Result of fetchCards for a Stone card type chosen in PaymentTypeBottomSheet: opens the saved-card chooser
 * (MarketCheckoutDialog; with no cards it offers only a new card) and closes the sheet.
 */
public final class FetchCardsCallback extends Lambda implements Function2 {
    public final PaymentTypeBottomSheet sheet;
    public final PaymentType type;

    public FetchCardsCallback(PaymentTypeBottomSheet sheet, PaymentType type) {
        super(2);
        this.sheet = sheet;
        this.type = type;
    }

    @Override
    public final Object invoke(Object cards, Object error) {
        List<PagarMeCard> list = (List<PagarMeCard>) cards;
        new MarketCheckoutDialog(sheet.fragmentManager, list, sheet.groups, sheet.group, type, sheet.onSelected).show(sheet.fragmentManager, "CARDS BOTTOM SHEET");
        sheet.dismiss();
        return Unit.INSTANCE;
    }
}
