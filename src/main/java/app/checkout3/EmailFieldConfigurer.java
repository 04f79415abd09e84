package app.checkout3;

import app.form.EditTextField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * E-mail field of the personal data form: the rules of EmailInputSetup; failures show on the e-mail field.
 */
public final class EmailFieldConfigurer extends Lambda implements Function1 {
    public final PersonalInfoBottomSheet owner;

    public EmailFieldConfigurer(PersonalInfoBottomSheet personalInfoBottomSheet) {
        super(1);
        this.owner = personalInfoBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        EditTextField field = (EditTextField) obj;
        Intrinsics.checkNotNullParameter(field, "$this$input");
        EmailInputSetup.INSTANCE.invoke(field);
        field.errorHandler = new TextInputErrorSetter(owner);
        return Unit.INSTANCE;
    }
}
