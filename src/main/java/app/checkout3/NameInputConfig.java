package app.checkout3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class NameInputConfig extends Lambda implements Function1 {
    public final PersonalInfoBottomSheet owner;

    @Override
    public final Object invoke(Object obj) {
        i2.a editTextField = (i2.a) obj;
        Intrinsics.checkNotNullParameter(editTextField, "$this$input");
        editTextField.g().b_3 = "Digite seu nome";
        // FullNameValidator decides what counts as a name plus surname. A failure shows this
        // message through NameFieldErrorHandler on memoInput.
        editTextField.e("Insira seu nome e sobrenome", FullNameValidator.INSTANCE);
        editTextField.e = new NameFieldErrorHandler(owner);
        return Unit.INSTANCE;
    }

    public NameInputConfig(PersonalInfoBottomSheet personalInfoBottomSheet) {
        super(1);
        owner = personalInfoBottomSheet;
    }
}
