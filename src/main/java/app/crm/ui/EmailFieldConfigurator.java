/*
 * Configures an email input: invoked with an app.form.EditTextField, it adds a required rule with
 * the message Digite seu email, then an email rule with the message O email não é válido, and
 * returns Unit.
 */
package app.crm.ui;

public final class EmailFieldConfigurator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final EmailFieldConfigurator INSTANCE = new EmailFieldConfigurator();

    public EmailFieldConfigurator() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        app.form.EditTextField editTextField = (app.form.EditTextField) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editTextField, "$this$input");
        editTextField.addRequiredRule().message = "Digite seu email";
        editTextField.addEmailRule().message = "O email não é válido";
        return kotlin.Unit.INSTANCE;
    }
}
