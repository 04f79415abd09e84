/*
 * Configures a password input: invoked with an app.form.EditTextField, it adds a required rule
 * with the message Digite sua senha and returns Unit; callers share the single INSTANCE.
 */
package app.crm.ui;

public final class PasswordFieldConfigurator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PasswordFieldConfigurator INSTANCE = new PasswordFieldConfigurator();

    public PasswordFieldConfigurator() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        app.form.EditTextField editTextField = (app.form.EditTextField) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editTextField, "$this$input");
        editTextField.addRequiredRule().message = "Digite sua senha";
        return kotlin.Unit.INSTANCE;
    }
}
