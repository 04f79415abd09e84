package app.checkout3;

import bf.Function1;
import cf.Lambda;
import g3.Intrinsics;
import re.Unit;

public final class LastNameSetup extends Lambda implements Function1 {
    public final PicpayFormSheet this$0;

    public LastNameSetup(PicpayFormSheet picpayFormSheet) {
        super(1);
        this.this$0 = picpayFormSheet;
    }

    @Override
    public final Object invoke(Object o) {
        i2.a input = (i2.a) o;
        Intrinsics.checkNotNullParameter(input, "$this$input");
        input.g().b_3 = "Digite seu sobrenome";
        // SingleWordCheck is registered with its message. Failures go to
        // TextValidationErrorSetter, which writes to lastNameInput.
        input.e("Insira so o sobrenome", SingleWordCheck.INSTANCE);
        input.e = new TextValidationErrorSetter(this.this$0);
        return Unit.INSTANCE;
    }
}
