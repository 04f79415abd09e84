/*
 * Adds the CPF validation rules to a form field: required, a length limit, and a validity check
 * run by EditTextTrimmer; the shared INSTANCE serves every field.
 */
package app.callbacks2;

import app.form.EditTextField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.form.LengthRule;

public final class CpfInputConfigurator extends Lambda implements Function1 {
    public static final CpfInputConfigurator INSTANCE = new CpfInputConfigurator();

    public CpfInputConfigurator() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        EditTextField editText = (EditTextField) o;
        editText.addRequiredRule().message = "Digite seu CPF";
        LengthRule lengthRule = editText.addLengthRule();
        // The limit of 14 counts the text as typed, while the validity check removes formatting
        // before it runs.
        lengthRule.setMaxLength(14);
        lengthRule.message = "O CPF deve conter 11 digitos";
        editText.addTextRule("Esse CPF não é válido", EditTextTrimmer.INSTANCE);
        return Unit.INSTANCE;
    }
}
