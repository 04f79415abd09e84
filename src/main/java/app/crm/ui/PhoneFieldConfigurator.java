package app.crm.ui;

public final class PhoneFieldConfigurator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PhoneFieldConfigurator INSTANCE = new PhoneFieldConfigurator();

    public PhoneFieldConfigurator() {
        super(1);
    }

    /**
     * Configures the phone input with a prompt, the values 13 and 14 on the builder from
     * addLengthRule(), and an invalid-phone message.
     */
    @Override
    public final Object invoke(Object obj) {
        app.form.EditTextField editTextField = (app.form.EditTextField) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editTextField, "$this$input");
        editTextField.addRequiredRule().message = "Digite seu celular";
        app.form.LengthRule builder = editTextField.addLengthRule();
        builder.setMinLength(13);
        builder.setMaxLength(14);
        builder.message = "O celular inserido é inválido";
        return kotlin.Unit.INSTANCE;
    }
}
