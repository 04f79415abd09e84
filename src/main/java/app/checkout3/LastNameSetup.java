package app.checkout3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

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
