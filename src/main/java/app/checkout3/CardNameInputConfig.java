/*
 * Configures the card-name field on the online payment sheet. The field must be non-empty and must
 * pass MultiWordCheck2, and any errors go to an InvalidFieldHandler bound to that sheet.
 */
package app.checkout3;

import app.form.EditTextField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardNameInputConfig extends Lambda implements Function1 {
    public final OnlinePaymentFormSheet sheet;

    public CardNameInputConfig(OnlinePaymentFormSheet onlinePaymentFormSheet) {
        super(1);
        this.sheet = onlinePaymentFormSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        EditTextField editTextField = (EditTextField) obj;
        Intrinsics.checkNotNullParameter(editTextField, "$this$input");
        editTextField.addRequiredRule().message = "Digite seu nome";
        // The message asks for the name exactly as printed on the card. It shows whenever
        // MultiWordCheck2 rejects the text.
        editTextField.addTextRule("Insira o nome igual do cart\u00e3o", MultiWordCheck2.INSTANCE);
        editTextField.errorHandler = new InvalidFieldHandler(this.sheet);
        return Unit.INSTANCE;
    }
}
