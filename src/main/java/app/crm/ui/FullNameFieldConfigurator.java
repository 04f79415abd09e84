package app.crm.ui;

public final class FullNameFieldConfigurator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final FullNameFieldConfigurator INSTANCE = new FullNameFieldConfigurator();

    public FullNameFieldConfigurator() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The name-and-surname message is passed to e() together with FullNameValidator.
        i2.a editTextField = (i2.a) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editTextField, "$this$input");
        editTextField.g().b_3 = "Digite seu nome completo";
        editTextField.e("É necessario nome e sobrenome", FullNameValidator.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
