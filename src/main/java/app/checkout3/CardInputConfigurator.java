/*
 * Configures one EditTextField of OnlinePaymentFormSheet. It attaches a conditional rule set built
 * from a validator tied to the sheet and the shared CardInputRulesAlt, and routes that field's
 * errors to FormErrorScroller, which shows them on the card number box.
 */
package app.checkout3;

import app.form.EditTextField;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CardInputConfigurator extends Lambda implements Function1 {

    public final OnlinePaymentFormSheet outer;

    public CardInputConfigurator(OnlinePaymentFormSheet outer) {
        super(1);
        this.outer = outer;
    }

    /**
     * Called with the field as its receiver; it returns Unit because only the side effects on the
     * field matter.
     */
    @Override
    public Object invoke(Object obj) {
        EditTextField textField = (EditTextField) obj;
        Intrinsics.checkNotNullParameter(textField, "$this$input");
        textField.conditional(new AddressDrivethruValidator(this.outer), CardInputRulesAlt.INSTANCE);
        textField.errorHandler = new FormErrorScroller(this.outer);
        return Unit.INSTANCE;
    }

}
