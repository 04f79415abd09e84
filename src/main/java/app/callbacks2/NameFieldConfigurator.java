package app.callbacks2;

import app.form.EditTextField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless configurator. It adds a required rule and a text rule checked by
 * TwoWordsValidator, which requires a name and a surname.
 */
public final class NameFieldConfigurator extends Lambda<Unit> implements Function1<EditTextField, Unit> {
    public static final NameFieldConfigurator INSTANCE = new NameFieldConfigurator();

    @Override
    public final Unit invoke(EditTextField field) {
        field.addRequiredRule().message = "Digite seu nome";
        field.addTextRule("É necessario nome e sobrenome", TwoWordsValidator.INSTANCE);
        return Unit.INSTANCE;
    }

    public NameFieldConfigurator() {
        super(1);
    }
}
