package app.crm.ui;

public final class PhoneFieldConfigurator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PhoneFieldConfigurator INSTANCE = new PhoneFieldConfigurator();

    public PhoneFieldConfigurator() {
        super(1);
    }

    /**
     * Configures the phone input with a prompt, the values 13 and 14 on the builder from h(), and
     * an invalid-phone message.
     */
    @Override
    public final Object invoke(Object obj) {
        i2.a editTextField = (i2.a) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editTextField, "$this$input");
        editTextField.g().b_3 = "Digite seu celular";
        g2.b builder = editTextField.h();
        builder.c(13);
        builder.d(14);
        builder.b_3 = "O celular inserido é inválido";
        return kotlin.Unit.INSTANCE;
    }
}
