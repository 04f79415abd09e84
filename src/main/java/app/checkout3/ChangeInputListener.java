package app.checkout3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Refreshes the Continue button of PaymentAmountSheet as the cash amount is typed.
 */
public final class ChangeInputListener extends Lambda implements Function1 {
    public final PaymentAmountSheet sheet;

    public ChangeInputListener(PaymentAmountSheet sheet) {
        super(1);
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object text) {
        sheet.refreshButtonState();
        return Unit.INSTANCE;
    }
}
