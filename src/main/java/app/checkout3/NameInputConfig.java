package app.checkout3;

import bf.l_2;
import cf.i_2;
import g3.b;
import re.k_2;

public final class NameInputConfig extends i_2 implements l_2 {
    public final PersonalInfoBottomSheet owner;

    @Override
    public final Object f(Object obj) {
        i2.a editTextField = (i2.a) obj;
        b.k(editTextField, "$this$input");
        editTextField.g().b_3 = "Digite seu nome";
        // FullNameValidator decides what counts as a name plus surname. A failure shows this
        // message through NameFieldErrorHandler on memoInput.
        editTextField.e("Insira seu nome e sobrenome", FullNameValidator.INSTANCE);
        editTextField.e = new NameFieldErrorHandler(owner);
        return k_2.a;
    }

    public NameInputConfig(PersonalInfoBottomSheet personalInfoBottomSheet) {
        super(1);
        owner = personalInfoBottomSheet;
    }
}
