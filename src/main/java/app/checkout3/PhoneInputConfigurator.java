/*
 * Sets up the phone field of PersonalInfoBottomSheet. It adds a required rule with its own message
 * and a length rule that accepts 15 or 16 characters, and sends errors to PhoneErrorHandler2,
 * which shows the first message on the sheet's secondaryInput.
 */
package app.checkout3;

import app.form.EditTextField;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.form.LengthRule;

public final class PhoneInputConfigurator extends Lambda implements Function1 {
    public final PersonalInfoBottomSheet outer;

    public PhoneInputConfigurator(PersonalInfoBottomSheet personalInfoBottomSheet) {
        super(1);
        this.outer = personalInfoBottomSheet;
    }

    @Override
    public Object invoke(Object obj) {
        EditTextField editTextField = (EditTextField) obj;
        Intrinsics.checkNotNullParameter(editTextField, "$this$input");

        // The required rule and the length rule carry different messages.
        editTextField.addRequiredRule().message = "Digite seu telefone";
        // The counted length includes any mask characters typed or inserted into the field.
        LengthRule phoneInputBuilder = editTextField.addLengthRule();
        // Length bounds for the length rule, from 15 to 16.
        phoneInputBuilder.setMinLength(15);
        phoneInputBuilder.setMaxLength(16);
        phoneInputBuilder.message = "O telefone inserido é inv\u00e1lido";
        // The handler displays only the first failing rule's message, so the required message
        // appears for empty input and the length message for text of the wrong length.
        editTextField.errorHandler = new PhoneErrorHandler2(this.outer);
        return Unit.INSTANCE;
    }
}
