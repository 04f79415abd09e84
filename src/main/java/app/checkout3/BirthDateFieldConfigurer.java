/*
 * Adds two validation rules to the personal form's birth date field. The first is a required rule
 * with its own message; the second is a text rule checked by BirthDateInputCheck, with an
 * invalid-date message.
 */
package app.checkout3;

import app.form.EditTextField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Birth date field of the personal data form: filled in and a plausible date.
 */
public final class BirthDateFieldConfigurer extends Lambda implements Function1 {
    public final PersonalInfoBottomSheet owner;

    public BirthDateFieldConfigurer(PersonalInfoBottomSheet personalInfoBottomSheet) {
        super(1);
        this.owner = personalInfoBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        EditTextField field = (EditTextField) obj;
        // The form builder's receiver field must not be null.
        Intrinsics.checkNotNullParameter(field, "$this$input");
        // addRequiredRule returns the new rule, so its message can be set on the spot.
        field.addRequiredRule().message = "Digite sua data de nascimento";
        field.addTextRule("Data de nascimento inválida", BirthDateInputCheck.INSTANCE);
        return Unit.INSTANCE;
    }
}
