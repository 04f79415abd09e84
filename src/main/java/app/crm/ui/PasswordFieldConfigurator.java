package app.crm.ui;

public final class PasswordFieldConfigurator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PasswordFieldConfigurator INSTANCE = new PasswordFieldConfigurator();

    public PasswordFieldConfigurator() {
        super(1);
    }

    /**
     * Sets only the password prompt. No validation message is attached.
     */
    @Override
    public final Object invoke(Object obj) {
        i2.a editTextField = (i2.a) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editTextField, "$this$input");
        editTextField.g().b_3 = "Digite sua senha";
        return kotlin.Unit.INSTANCE;
    }
}
