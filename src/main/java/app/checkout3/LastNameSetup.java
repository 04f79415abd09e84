/*
 * Sets up the last-name input on PicpayFormSheet: a required rule, a single-word text rule, and an
 * error handler bound to the same sheet.
 */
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
        app.form.EditTextField input = (app.form.EditTextField) o;
        Intrinsics.checkNotNullParameter(input, "$this$input");
        // The required rule's message covers an empty field. The single-word rule below covers
        // content.
        input.addRequiredRule().message = "Digite seu sobrenome";
        // SingleWordCheck is registered with its message. Failures go to
        // TextValidationErrorSetter, which writes to binding.surname.
        input.addTextRule("Insira so o sobrenome", SingleWordCheck.INSTANCE);
        input.errorHandler = new TextValidationErrorSetter(this.this$0);
        return Unit.INSTANCE;
    }
}
