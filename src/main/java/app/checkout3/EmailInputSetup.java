/*
 * Shared setup for the email input: a required rule and an email-format rule, each with its own
 * message.
 */
package app.checkout3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class EmailInputSetup extends Lambda implements Function1 {
    public static final EmailInputSetup INSTANCE = new EmailInputSetup();

    public EmailInputSetup() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        app.form.EditTextField $this$conditional = (app.form.EditTextField) o;
        Intrinsics.checkNotNullParameter($this$conditional, "$this$conditional");
        $this$conditional.addRequiredRule().message = "Digite seu email";
        // Like addRequiredRule, addEmailRule returns the added rule, and its message is set on
        // that object.
        $this$conditional.addEmailRule().message = "O email não é válido";
        return Unit.INSTANCE;
    }
}
