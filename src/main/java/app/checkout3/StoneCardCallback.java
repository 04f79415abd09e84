package app.checkout3;

import com.caltanor.core.model.PagarMeCard;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Result of fetchCards for a Stone card type chosen in PaymentTypeSheet: opens the saved-card chooser
 * (MarketCheckoutDialog; with no cards it offers only a new card) and closes the sheet.
 */
public final class StoneCardCallback extends Lambda implements Function2 {
    public final PaymentTypeSheet sheet;
    public final List<PaymentTypeGroup> groups;
    public final PaymentTypeGroup group;
    public final PaymentType type;

    public StoneCardCallback(PaymentTypeSheet sheet, List<PaymentTypeGroup> groups, PaymentTypeGroup group, PaymentType type) {
        super(2);
        this.sheet = sheet;
        this.groups = groups;
        this.group = group;
        this.type = type;
    }

    @Override
    public final Object invoke(Object cards, Object error) {
        List<PagarMeCard> list = (List<PagarMeCard>) cards;
        new MarketCheckoutDialog(sheet.fragmentManager, list, groups, group, type, sheet.onPaymentSelected).show(sheet.fragmentManager, "CARDS BOTTOM SHEET");
        sheet.dismiss();
        return Unit.INSTANCE;
    }
}
