package app.checkout3;

import bf.Function1;
import cf.Lambda;
import g3.Intrinsics;
import re.Unit;

public final class EmailInputSetup extends Lambda implements Function1 {
    public static final EmailInputSetup INSTANCE = new EmailInputSetup();

    public EmailInputSetup() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // Sets two messages on the conditional email input: a prompt to type the email, and an
        // invalid-email message.
        i2.a $this$conditional = (i2.a) o;
        Intrinsics.checkNotNullParameter($this$conditional, "$this$conditional");
        $this$conditional.g().b_3 = "Digite seu email";
        $this$conditional.f().b_3 = "O email não é válido";
        return Unit.INSTANCE;
    }
}
