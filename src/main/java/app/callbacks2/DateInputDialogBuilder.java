/*
 * Adds a date validation rule to an EditTextField. The rule pairs the message "Digite uma data
 * válida" with DateInputValidator, which decides whether the text is accepted.
 */
package app.callbacks2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.form.EditTextField;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DateInputDialogBuilder extends Lambda implements Function1 {
    public static final DateInputDialogBuilder INSTANCE = new DateInputDialogBuilder();

    public DateInputDialogBuilder() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        EditTextField editTextField = (EditTextField) obj;
        Intrinsics.checkNotNullParameter(editTextField, "$this$input");
        editTextField.addTextRule("Digite uma data válida", DateInputValidator.INSTANCE);
        return Unit.INSTANCE;
    }
}
