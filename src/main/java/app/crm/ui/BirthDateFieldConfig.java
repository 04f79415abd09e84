/*
 * Singleton configurator for the birth-date registration field that adds one text rule, backed by
 * EditTextDigitsExtractor, paired with the message "Digite uma data válida";
 * RegistrationFormAction passes it in for inputOne.
 */
package app.crm.ui;

public final class BirthDateFieldConfig extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final BirthDateFieldConfig INSTANCE = new BirthDateFieldConfig();

    public BirthDateFieldConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object field) {
        app.form.EditTextField editTextField = (app.form.EditTextField) field;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editTextField, "$this$input");
        editTextField.addTextRule("Digite uma data v\u00e1lida", EditTextDigitsExtractor.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
