/*
 * Invoked on the EditTextField of one address-form field, it adds the rule that addRequiredRule
 * returns and sets that rule's message, so a failure reports this text.
 */
package app.checkout3;

import app.form.EditTextField;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Rules of the address form's reference field: it must not be empty.
 */
public final class ReferenceFieldRules extends Lambda implements Function1 {
    public final AddressBottomSheet sheet;

    public ReferenceFieldRules(AddressBottomSheet sheet) {
        super(1);
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object obj) {
        EditTextField editTextField = (EditTextField) obj;
        Intrinsics.checkNotNullParameter(editTextField, "$this$input");
        // FormField.validate uses the rule's message when it is set and falls back to
        // defaultMessage only when it is null.
        editTextField.addRequiredRule().message = "Digite um ponto de referência";
        return Unit.INSTANCE;
    }
}
