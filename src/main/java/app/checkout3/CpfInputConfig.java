package app.checkout3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

// configura el campo CPF: hint, validación y manejo de errores
public final class CpfInputConfig extends Lambda implements Function1 {
    public final PicpayFormSheet owner;

    @Override
    public final Object invoke(Object obj) {
        app.form.EditTextField editTextField = (app.form.EditTextField) obj;
        Intrinsics.checkNotNullParameter(editTextField, "$this$input");
        // The hint is set on the field config returned by addRequiredRule(). The rule below shows
        // "CPF inválido" when TrimmedTextNormalizer rejects the text.
        editTextField.addRequiredRule().message = "Insira o seu CPF";
        editTextField.addTextRule("CPF inválido", TrimmedTextNormalizer.INSTANCE);
        editTextField.errorHandler = new CpfFieldErrorHandler(owner);
        return Unit.INSTANCE;
    }

    public CpfInputConfig(PicpayFormSheet picpayFormSheet) {
        super(1);
        owner = picpayFormSheet;
    }
}
