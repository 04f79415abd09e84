package app.crm.ui;

public final class EmailFieldConfigurator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final EmailFieldConfigurator INSTANCE = new EmailFieldConfigurator();

    public EmailFieldConfigurator() {
        super(1);
    }

    /**
     * Sets the email prompt and the invalid-email message on the input.
     */
    @Override
    public final Object invoke(Object obj) {
        i2.a editTextField = (i2.a) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editTextField, "$this$input");
        editTextField.g().b_3 = "Digite seu email";
        editTextField.f().b_3 = "O email não é válido";
        return kotlin.Unit.INSTANCE;
    }
}
