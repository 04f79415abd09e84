package app.checkout3;

import app.form.EditTextField;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class StreetInputConfigurator extends Lambda implements Function1 {
    public final AddressBottomSheet outer;

    public StreetInputConfigurator(AddressBottomSheet addressBottomSheet) {
        super(1);
        this.outer = addressBottomSheet;
    }

    @Override
    public Object invoke(Object obj) {
        EditTextField editTextField = (EditTextField) obj;
        Intrinsics.checkNotNullParameter(editTextField, "$this$input");

        // The required rule and the text rule share one message, so the user sees the same text
        // whichever fails.
        editTextField.addRequiredRule().message = "Digite sua rua";
        editTextField.addTextRule("Digite sua rua", new NonBlankTextPredicate(this.outer));
        // Assigning listener replaces any listener set earlier on this field.
        editTextField.errorHandler = new StreetInputListener(this.outer);
        return Unit.INSTANCE;
    }
}
