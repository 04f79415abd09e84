/*
 * Configures the owner's name field with a required rule whose message is "Digite seu nome", a
 * text rule checked by MultiWordCheck, and an error handler bound to the same
 * PersonalInfoBottomSheet.
 */
package app.checkout3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class NameInputConfig extends Lambda implements Function1 {
    public final PersonalInfoBottomSheet owner;

    @Override
    public final Object invoke(Object obj) {
        app.form.EditTextField editTextField = (app.form.EditTextField) obj;
        Intrinsics.checkNotNullParameter(editTextField, "$this$input");
        // addRequiredRule returns the rule object, and its message is set on that object in place
        // rather than passed in.
        editTextField.addRequiredRule().message = "Digite seu nome";
        // MultiWordCheck decides what counts as a name plus surname. A failure shows this
        // message through NameFieldErrorHandler on memoInput.
        editTextField.addTextRule("Insira seu nome e sobrenome", MultiWordCheck.INSTANCE);
        editTextField.errorHandler = new NameFieldErrorHandler(owner);
        return Unit.INSTANCE;
    }

    public NameInputConfig(PersonalInfoBottomSheet personalInfoBottomSheet) {
        super(1);
        owner = personalInfoBottomSheet;
    }
}
