/*
 * Configures a full-name input: invoked with an app.form.EditTextField, it adds a required rule
 * with the message Digite seu nome completo and a text rule checked by MultiWordCheck, then
 * returns Unit; callers share the single INSTANCE.
 */
package app.crm.ui;

public final class FullNameFieldConfigurator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final FullNameFieldConfigurator INSTANCE = new FullNameFieldConfigurator();

    public FullNameFieldConfigurator() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The name-and-surname message is passed to addTextRule() together with MultiWordCheck.
        app.form.EditTextField editTextField = (app.form.EditTextField) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editTextField, "$this$input");
        editTextField.addRequiredRule().message = "Digite seu nome completo";
        editTextField.addTextRule("É necessario nome e sobrenome", app.checkout3.MultiWordCheck.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
