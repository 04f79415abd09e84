/*
 * Configures a CPF input: invoked with an app.form.EditTextField, it adds a required rule whose
 * message is Digite seu CPF and returns Unit; callers share the single INSTANCE.
 */
package app.crm.ui;

public final class CpfFieldConfigurator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final CpfFieldConfigurator INSTANCE = new CpfFieldConfigurator();

    public CpfFieldConfigurator() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        app.form.EditTextField editTextField = (app.form.EditTextField) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editTextField, "$this$input");
        editTextField.addRequiredRule().message = "Digite seu CPF";
        return kotlin.Unit.INSTANCE;
    }
}
