package app.callbacks2;

import app.form.EditTextField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless configurator. It adds a required rule and an email rule to the field, each with
 * its own message.
 */
public final class EmailFieldConfigurator extends Lambda<Unit> implements Function1<EditTextField, Unit> {
    public static final EmailFieldConfigurator INSTANCE = new EmailFieldConfigurator();

    @Override
    public final Unit invoke(EditTextField field) {
        field.addRequiredRule().message = "Digite seu email";
        field.addEmailRule().message = "O email não é válido";
        return Unit.INSTANCE;
    }

    public EmailFieldConfigurator() {
        super(1);
    }
}
