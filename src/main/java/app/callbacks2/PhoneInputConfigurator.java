/*
 * Adds the phone validation rules to a form field: the field is required, and its length must lie
 * between 13 and 14 characters. Unlike the CPF setup, no further validity check is added.
 */
package app.callbacks2;

import app.form.EditTextField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.form.LengthRule;

public final class PhoneInputConfigurator extends Lambda implements Function1 {
    public static final PhoneInputConfigurator INSTANCE = new PhoneInputConfigurator();

    public PhoneInputConfigurator() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        EditTextField editText = (EditTextField) o;
        editText.addRequiredRule().message = "Digite seu telefone";
        LengthRule lengthRule = editText.addLengthRule();
        lengthRule.setMinLength(13);
        lengthRule.setMaxLength(14);
        lengthRule.message = "O telefone inserido é inválido";
        return Unit.INSTANCE;
    }
}
