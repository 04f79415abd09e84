/*
 * Invoked on a phone field's EditTextField, it adds a length rule inside a conditional block.
 * FormField therefore records NonEmptyTextCheck as the rule's condition, and validate skips the
 * rule while that check returns false.
 */
package app.checkout3;

import app.form.EditTextField;
import app.form.LengthRule;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Second phone of the personal data form: optional, checked only when filled in.
 */
public final class SecondPhoneFieldConfigurer extends Lambda implements Function1 {
    public final PersonalInfoBottomSheet owner;

    public SecondPhoneFieldConfigurer(PersonalInfoBottomSheet personalInfoBottomSheet) {
        super(1);
        this.owner = personalInfoBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        EditTextField field = (EditTextField) obj;
        Intrinsics.checkNotNullParameter(field, "$this$input");
        // The lambda runs once, during conditional, and only registers the rule; the length is
        // checked later, each time the form validates.
        field.conditional(new NonEmptyTextCheck(owner), phone -> {
            LengthRule length = phone.addLengthRule();
            length.setMinLength(15);
            length.setMaxLength(16);
            length.message = "O telefone inserido é inválido";
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
